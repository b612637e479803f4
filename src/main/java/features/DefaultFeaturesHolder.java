package features;

/** The features holder of ANR detection. */
public interface DefaultFeaturesHolder extends FeaturesHolder {
}
