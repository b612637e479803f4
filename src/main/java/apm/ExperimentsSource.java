package apm;

/**
 * The handler that experiments and sessions are passed to; ExperimentsManager is the one in use.
 * CoreServices builds it once its database, task runner and settings are available.
 */
public interface ExperimentsSource {
}
