package app.config.source;

/**
 * Where a handler reads its configuration values from.
 */
public interface ConfigSource {
}
