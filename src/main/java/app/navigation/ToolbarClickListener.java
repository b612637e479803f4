/*
 * One click listener class serves every toolbar button. Each instance carries an action code fixed
 * at construction, and onClick routes each click to exactly one ToolbarActions method.
 */
package app.navigation;

import android.view.View;

import com.torlarel.app.customView.RTToolbar;

/**
 * Maps an action code to a ToolbarActions callback. Codes 0 and 1 go to back, 2 to share, 3 and 4
 * to inbox, 5 to delete notifications, 6 to delete account, and 7 to filter.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Dereferenced in every branch of onClick, so a null listener throws NullPointerException on
     * the first click instead of failing here.
     */
    public final ToolbarActions listener;

    public ToolbarClickListener(ToolbarActions toolbarListener, int action) {
        this.action = action;
        this.listener = toolbarListener;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;

        ToolbarActions toolbarListener = this.listener;
        // Each branch returns right after its callback, so one click triggers one call. For
        // example, action 4 calls onInboxClick once.
        switch (i) {
            case 0: {
                int k = RTToolbar.DEFAULT_VALUE;
                toolbarListener.onBackClick();
                return;
            }
            // Codes 0 and 1 produce the same call, as do 3 and 4, so the callback alone cannot
            // tell which of the pair was pressed.
            case 1: {
                int k = RTToolbar.DEFAULT_VALUE;
                toolbarListener.onBackClick();
                return;
            }
            case 2: {
                int k = RTToolbar.DEFAULT_VALUE;
                toolbarListener.onShareClick();
                return;
            }
            case 3: {
                int k = RTToolbar.DEFAULT_VALUE;
                toolbarListener.onInboxClick();
                return;
            }
            case 4: {
                int k = RTToolbar.DEFAULT_VALUE;
                toolbarListener.onInboxClick();
                return;
            }
            case 5: {
                int k = RTToolbar.DEFAULT_VALUE;
                toolbarListener.onDeleteNotificationsClick();
                return;
            }
            case 6: {
                int k = RTToolbar.DEFAULT_VALUE;
                toolbarListener.onDeleteAccountClick();
                return;
            }
            case 7: {
                int k = RTToolbar.DEFAULT_VALUE;
                toolbarListener.onFilterClick();
                return;
            }
            // Any unrecognized code falls back to filter instead of being ignored.
            default:
                int k = RTToolbar.DEFAULT_VALUE;
                toolbarListener.onFilterClick();
                return;
        }
    }
}
