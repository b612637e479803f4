package app.flags2;

/**
 * The stored flags of one SDK feature, set from the server's feature response.
 */
public interface FeatureFlag {
}
