/*
 * Contract for a toggle that is set up with a level and a timeout and then queried.
 */
package feature;

public interface FeatureToggle {
    void setLevel(int level);
    void setTimeout(long timeout);
    boolean isEnabled();
}
