package featurerequest.ui;

/**
 * A feature-request snackbar as its action and swipe callbacks see it: the handle it has in the
 * SnackbarManager (managerRef). dismiss takes it off the screen if it is still the bar shown.
 */
public final class SnackbarState {
    public final SnackbarManagerRef managerRef;
    /** Why it was last dismissed (0 action or swipe, 2 timeout), -1 while shown. */
    public int dismissEvent = -1;

    public SnackbarState(SnackbarManagerRef managerRef) {
        this.managerRef = managerRef;
    }

    public void dismiss(int event) {
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.lock) {
            if (manager.current != null && manager.isCurrent(managerRef)) {
                dismissEvent = event;
                manager.dismissCurrent(manager.current);
            }
        }
    }
}
