package app.core;

/**
 * Part of a ServiceBundle: what the service reports about its own use.
 */
public interface TelemetryConfig {
}
