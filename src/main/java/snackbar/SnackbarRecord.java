package snackbar;

import featurerequest.ui.SnackbarManager;

/**
 * The feature-request snackbar on screen, as SnackbarQueue hands it out: the record that
 * featurerequest.ui.SnackbarManager keeps of it.
 */
public final class SnackbarRecord {
    public final SnackbarManager.Record record;

    public SnackbarRecord(SnackbarManager.Record record) {
        this.record = record;
    }
}
