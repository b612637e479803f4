package delegate;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The panels of a window and the window callback they report to.
 */
public class PanelDelegate {
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean isDestroyed;
    private final Window.Callback windowCallback;

    public PanelDelegate(Window.Callback windowCallback, boolean hasActionBar) {
        this.windowCallback = windowCallback;
        this.hasActionBar = hasActionBar;
    }

    public Window.Callback getWindowCallback() {
        return windowCallback;
    }

    /** Tells the window callback that the panel's menu closed. */
    public void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
        Menu closed = menu != null ? menu : panel != null ? panel.menu : null;
        if ((panel == null || panel.isOpen) && !isDestroyed && windowCallback != null) {
            windowCallback.onPanelClosed(featureId, closed);
        }
    }

    /** Closes panel; doneWithMenu also tells the callback the menu is closed. */
    public void closePanel(PanelState panel, boolean doneWithMenu) {
        if (doneWithMenu && panel.isOpen) {
            callOnPanelClosed(panel.featureId, panel, null);
        }
        panel.isOpen = false;
    }
}
