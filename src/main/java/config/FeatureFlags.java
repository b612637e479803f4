package config;

/**
 * Which parts of the v3 sessions the SDK runs.
 */
public interface FeatureFlags extends crash.config.FeatureFlags {

    /** Sessions are recorded. */
    boolean isSessionsEnabled();

    /** Incidents can be linked to sessions exactly when sessions are recorded. */
    @Override
    default boolean isEnabled() {
        return isSessionsEnabled();
    }
}
