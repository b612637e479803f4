/*
 * Maps each feature constant to the string key that getFeatureName returns.
 */
package feature;

public enum FeatureName {
    V3_SESSION("v3_sessions");

    private final String featureName;

    FeatureName(String featureName) {
        this.featureName = featureName;
    }

    public final String getFeatureName() {
        return featureName;
    }
}
