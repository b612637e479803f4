package androidx.appcompat.widget;

/**
 * Adapter: the overflow-menu state of an action menu view over appcompat's public ActionMenuView
 * API; f() tells whether its overflow menu is showing.
 */
public final class n_2 {
    public final ActionMenuView view;

    public n_2(ActionMenuView view) {
        this.view = view;
    }

    public boolean f() {
        return view.isOverflowMenuShowing();
    }
}
