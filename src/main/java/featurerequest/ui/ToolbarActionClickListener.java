package featurerequest.ui;

import android.view.View;

/**
 * Forwards a click on a toolbar view to the callback of its ToolbarAction. ToolbarFragment uses
 * kind 0 for the left button, 3 for icons, 2 for text and 1 for the vote ripple. Every kind
 * invokes the same callback, and a null callback fails on click.
 */
public final class ToolbarActionClickListener implements View.OnClickListener {

    public final int kind;

    public final ToolbarAction action;

    public ToolbarActionClickListener(ToolbarAction toolbarAction, int i) {
        this.kind = i;
        this.action = toolbarAction;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ToolbarAction toolbarAction = this.action;
        switch (i) {
            case 0:
                int i2 = ToolbarFragment.DEFAULT_INDEX;
                toolbarAction.callback.onClicked();
                return;
            case 1:
                int i3 = ToolbarFragment.DEFAULT_INDEX;
                toolbarAction.callback.onClicked();
                return;
            case 2:
                int i4 = ToolbarFragment.DEFAULT_INDEX;
                toolbarAction.callback.onClicked();
                return;
            default:
                int i5 = ToolbarFragment.DEFAULT_INDEX;
                toolbarAction.callback.onClicked();
                return;
        }
    }
}
