package app.dispatch;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The menu side of a window's app-compat delegate: A answers the window's callback (null when
 * there is no window), q closes an action menu and tells the callback that its panel closed.
 */
public final class i0_2 {
    /** The panel id of the support action bar's menu (Window.FEATURE_ACTION_BAR). */
    public static final int FEATURE_SUPPORT_ACTION_BAR = 108;

    public final Window window;
    private boolean closingActionMenu;

    public i0_2(Window window) {
        this.window = window;
    }

    public Window.Callback A() {
        return window == null ? null : window.getCallback();
    }

    public void q(MenuBuilder menu) {
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        try {
            menu.close();
            Window.Callback callback = A();
            if (callback != null) {
                callback.onPanelClosed(FEATURE_SUPPORT_ACTION_BAR, menu);
            }
        } finally {
            closingActionMenu = false;
        }
    }
}
