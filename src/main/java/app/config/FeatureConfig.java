package app.config;

import app.features.Feature;
import app.features.FeatureState;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The state of each SDK feature as set from the app or the server. A feature never set is
 * enabled.
 */
public final class FeatureConfig {
    private static final Map<Feature, FeatureState> STATES = new ConcurrentHashMap<>();

    private FeatureConfig() {
    }

    public static void setState(Feature feature, FeatureState state) {
        STATES.put(feature, state);
    }

    public static FeatureState getState(Feature feature) {
        FeatureState state = STATES.get(feature);
        return state != null ? state : FeatureState.ENABLED;
    }
}
