package featurerequest.ui;

/**
 * Told when the feature requests screen is closed.
 */
public interface FeatureRequestListener {
    void onClose();
}
