package crash.config;

/** Whether v3 sessions are on, so that incidents can be linked to them. */
public interface FeatureFlags {
    boolean isEnabled();
}
