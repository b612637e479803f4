package app.core;

/**
 * Part of a ServiceBundle: the settings a second instance of the service runs with.
 */
public interface SecondaryConfig {
}
