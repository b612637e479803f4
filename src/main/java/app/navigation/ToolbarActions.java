package app.navigation;

/**
 * What a screen does when a control of its toolbar (RTToolbar) is tapped. ToolbarClickListener
 * calls these; a screen that has nothing to do for a control leaves the call empty.
 */
public interface ToolbarActions {
    /** The filter icon or the filter count badge. */
    void onFilterClick();

    /** The text button of the account screen (delete account / quit sign-up). */
    void onDeleteAccountClick();

    /** The inbox icon or its unread badge. */
    void onInboxClick();

    /** The delete icon of the notifications list. */
    void onDeleteNotificationsClick();

    /** The back arrow or the points view. */
    void onBackClick();

    /** The share icon. */
    void onShareClick();
}
