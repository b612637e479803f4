package app.dispatch;

import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;

/**
 * The action bar of a window that shows a toolbar (its content): toolbarWrapper reaches the
 * toolbar's action menu view (toolbarWrapper.a.a, null before the menu is laid out), and
 * windowCallback is the window's callback that the panel menu events go to.
 */
public final class ContentFragment {

    /** The toolbar as the bar wraps it: a is the toolbar. */
    public static final class ToolbarWrapper {
        public final MenuToolbar a;

        public ToolbarWrapper(MenuToolbar toolbar) {
            this.a = toolbar;
        }
    }

    /** A toolbar's menu side: a is its action menu view. */
    public static final class MenuToolbar {
        public ActionMenuView a;
    }

    public final ToolbarWrapper toolbarWrapper;
    public final Window.Callback windowCallback;

    public ContentFragment(ToolbarWrapper toolbarWrapper, Window.Callback windowCallback) {
        this.toolbarWrapper = toolbarWrapper;
        this.windowCallback = windowCallback;
    }
}
