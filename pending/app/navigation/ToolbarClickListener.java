package app.navigation;

import android.view.View;

import com.torlarel.app.customView.RTToolbar;

/**
 * Maps an action code to a ToolbarActions callback. Codes 0 and 1 go to back, 2 to menu, 3 and 4
 * to search, 5 to filter, 6 to share, and 7 to close.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final ToolbarActions listener;

    public ToolbarClickListener(ToolbarActions toolbarListener, int action) {
        this.action = action;
        this.listener = toolbarListener;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;

        ToolbarActions toolbarListener = this.listener;
        switch (i) {
            case 0: {
                int k = RTToolbar.DEFAULT_VALUE;
                toolbarListener.onBackClicked();
                return;
            }
            case 1: {
                int k = RTToolbar.DEFAULT_VALUE;
                toolbarListener.onBackClicked();
                return;
            }
            case 2: {
                int k = RTToolbar.DEFAULT_VALUE;
                toolbarListener.onMenuClicked();
                return;
            }
            case 3: {
                int k = RTToolbar.DEFAULT_VALUE;
                toolbarListener.onSearchClicked();
                return;
            }
            case 4: {
                int k = RTToolbar.DEFAULT_VALUE;
                toolbarListener.onSearchClicked();
                return;
            }
            case 5: {
                int k = RTToolbar.DEFAULT_VALUE;
                toolbarListener.onFilterClicked();
                return;
            }
            case 6: {
                int k = RTToolbar.DEFAULT_VALUE;
                toolbarListener.onShareClicked();
                return;
            }
            case 7: {
                int k = RTToolbar.DEFAULT_VALUE;
                toolbarListener.onCloseClicked();
                return;
            }
            // Any unrecognized code falls back to close instead of being ignored.
            default:
                int k = RTToolbar.DEFAULT_VALUE;
                toolbarListener.onCloseClicked();
                return;
        }
    }
}
