package jm;

import android.app.FragmentManager;

import feedback.dialog.ConfirmDialog;

/**
 * Adapter: the yes/no dialog of a form screen (asked before leaving a form with text in it), over
 * ConfirmDialog; show shows it with the given tag.
 */
public final class b_2 {
    public final ConfirmDialog dialog;

    public b_2(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    public void show(FragmentManager manager, String tag) {
        dialog.show(manager, tag);
    }
}
