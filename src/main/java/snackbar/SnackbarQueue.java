package snackbar;

import featurerequest.ui.SnackbarManager;
import featurerequest.ui.SnackbarManagerRef;

/**
 * The queue of the feature-request snackbars, over featurerequest.ui.SnackbarManager (which shows
 * one bar at a time): its lock, its current bar and the timeout of that bar. getInstance() reads
 * the current bar afresh.
 */
public final class SnackbarQueue {
    private static final SnackbarQueue INSTANCE = new SnackbarQueue();

    public final SnackbarManager manager = SnackbarManager.getInstance();
    public final Object lock = manager.lock;
    public SnackbarRecord current;

    private SnackbarQueue() {
    }

    public static SnackbarQueue getInstance() {
        synchronized (INSTANCE.lock) {
            SnackbarManager.Record record = INSTANCE.manager.current;
            if (record == null) {
                INSTANCE.current = null;
            } else if (INSTANCE.current == null || INSTANCE.current.record != record) {
                INSTANCE.current = new SnackbarRecord(record);
            }
        }
        return INSTANCE;
    }

    public boolean isCurrent(SnackbarManagerRef ref) {
        return manager.isCurrent(ref);
    }

    /** Starts the timeout of record's bar again, when it is still the one on screen. */
    public void scheduleTimeout(SnackbarRecord record) {
        if (record != null) {
            manager.restoreTimeout(record.record.ref);
        }
    }
}
