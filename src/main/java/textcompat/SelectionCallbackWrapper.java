/*
 * Each of the four action mode callbacks is handed straight to wrappedCallback with the same
 * arguments, and its result is returned unchanged, so the wrapper adds no behaviour of its own.
 */
package textcompat;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Wraps a text view's selection action mode callback (API 26 and 27 only), passing every call on
 * to wrappedCallback.
 */
public final class SelectionCallbackWrapper implements ActionMode.Callback {
    /**
     * Every method dereferences this field, so it must not be null.
     */
    public final ActionMode.Callback wrappedCallback;
    public final TextView textView;

    public SelectionCallbackWrapper(ActionMode.Callback wrappedCallback, TextView textView) {
        this.wrappedCallback = wrappedCallback;
        this.textView = textView;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // When the wrapped callback returns false here, the action mode is not started.
        return wrappedCallback.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // True tells the platform that the wrapped callback changed the menu or mode.
        return wrappedCallback.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return wrappedCallback.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        wrappedCallback.onDestroyActionMode(mode);
    }
}
