package app.core;

/**
 * Part of a ServiceBundle: the main settings of the service.
 */
public interface PrimaryConfig {
}
