/*
 * Forwards a toolbar button click to its ToolbarFragment. The action value set at construction
 * picks the callback.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.session2.ThreadScheduler;

public final class ToolbarClickListener implements View.OnClickListener {

    public final ToolbarFragment fragment;
    public final int action;

    public ToolbarClickListener(ToolbarFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        // 0 handles the right toolbar button, anything else the close button
        switch (action) {

            case 0:

                final FragmentActivity activity = fragment.getActivity();
                // A detached fragment has no activity; the keyboard is then left alone, but
                // onRightButtonClicked still runs.
                if (activity != null) {
                    ThreadScheduler.hideKeyboard(activity);
                }
                fragment.onRightButtonClicked();
                break;

            default:

                fragment.onCloseButtonClicked();
                break;
        }
    }
}
