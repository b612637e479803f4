package featurerequest.ui;

/**
 * Wraps one SnackbarManager; SessionCounter receives it to identify the snackbar.
 */
public final class SnackbarManagerRef {
    public final SnackbarManager manager;

    public SnackbarManagerRef(SnackbarManager manager) {
        this.manager = manager;
    }
}
