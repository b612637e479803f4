package actionmode;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

/**
 * A support action mode seen as a framework ActionMode; actionMode is the wrapped handle, by
 * which TaggedHolder finds the wrapper again.
 */
public class ActionModeWrapper extends SupportActionModeWrapper {
    public final ActionModeHandle actionMode;

    public ActionModeWrapper(Context context, ActionModeHandle actionMode) {
        super(context, actionMode);
        this.actionMode = actionMode;
    }
}
