/*
 * An empty abstract class with no members, so it cannot be instantiated.
 */
package app.state3;

public abstract class FeatureTypeSwitchMap {
}
