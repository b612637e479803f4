package app.features;

/**
 * Whether an SDK feature runs.
 */
public enum FeatureState {
    ENABLED,
    DISABLED
}
