package actions;

import featurerequest.ui.ToolbarAction;

/**
 * Sends the feature request that the user filled in. As the callback of a toolbar button (the
 * Submit button of the new-feature screen) a click sends it.
 */
public interface ActionHandler extends ToolbarAction.Callback {
    void submitFeatureRequest();

    @Override
    default void onClicked() {
        submitFeatureRequest();
    }
}
