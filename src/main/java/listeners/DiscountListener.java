package listeners;

import app.dialogs.ItemViewState;

/**
 * Told by the app's screens when they come up, so the host can set its toolbar for them.
 */
public interface DiscountListener {

    /** Shows, hides or keeps the toolbar as state says, titled with title. */
    void updateToolbar(ItemViewState state, String title);
}
