package app.features;

/**
 * SDK features whose state can be set from the app or the server (see FeatureConfig).
 */
public enum Feature {
    REPRO_STEPS
}
