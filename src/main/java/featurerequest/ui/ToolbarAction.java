package featurerequest.ui;

/**
 * One toolbar button of a ToolbarFragment: its icon, its title (also the vote count text of a
 * VOTE button), what a click does, and how it is drawn.
 */
public final class ToolbarAction {

    /** What a click on the button does. */
    public interface Callback {
        void onClicked();
    }

    public final int iconRes;
    public final int titleRes;
    public final Callback callback;
    public final ToolbarActionType type;

    public ToolbarAction(int iconRes, int titleRes, Callback callback, ToolbarActionType type) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.callback = callback;
        this.type = type;
    }
}
