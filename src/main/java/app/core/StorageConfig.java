package app.core;

/**
 * Part of a ServiceBundle: where the service keeps its data on the device.
 */
public interface StorageConfig {
}
