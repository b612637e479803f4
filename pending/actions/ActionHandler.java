package actions;

/**
 * Sends the feature request that the user filled in.
 */
public interface ActionHandler {
    void submitFeatureRequest();
}
