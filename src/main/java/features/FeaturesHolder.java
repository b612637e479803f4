package features;

/** Holds whether a feature is on, as the fetched features and local settings decide. */
public interface FeaturesHolder {
    boolean isEnabled();
}
