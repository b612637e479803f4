/*
 * Two-valued on/off status that feature-state checks compare against.
 */
package core;

public enum FeatureStatus {
    ENABLED,
    DISABLED;

}
