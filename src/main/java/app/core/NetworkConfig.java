package app.core;

/**
 * Part of a ServiceBundle: how the service reaches its backend.
 */
public interface NetworkConfig {
}
