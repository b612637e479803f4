package app.ui.click;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Shows the app's bars (snackbars) one at a time: currentRecord is the bar on screen and
 * nextRecord the one waiting. The bar on screen is dismissed when its time is up (reason 2);
 * suspend holds that timeout while the user touches or drags the bar, and reschedule starts it
 * again. All state is guarded by lock.
 */
public final class RecordManager {
    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;
    private static RecordManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ManagedRecord currentRecord;
    public ManagedRecord nextRecord;

    private RecordManager() {
    }

    public static synchronized RecordManager getInstance() {
        if (instance == null) {
            instance = new RecordManager();
        }
        return instance;
    }

    /** Queues callback's bar for durationMs (-1 short, 0 long, -2 until dismissed, else ms). */
    public void show(int durationMs, RecordCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                currentRecord.durationMs = durationMs;
                handler.removeCallbacksAndMessages(currentRecord);
                reschedule(currentRecord);
                return;
            }
            if (nextRecord != null && nextRecord.isRecord(callback)) {
                nextRecord.durationMs = durationMs;
            } else {
                nextRecord = new ManagedRecord(callback, durationMs);
            }
            if (currentRecord != null && cancel(currentRecord, 4)) {
                return;
            }
            currentRecord = null;
            showNext();
        }
    }

    /** Dismisses callback's bar, or drops it from the queue. */
    public void dismiss(RecordCallback callback, int event) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                cancel(currentRecord, event);
            } else if (nextRecord != null && nextRecord.isRecord(callback)) {
                cancel(nextRecord, event);
            }
        }
    }

    /** callback's bar is gone from the screen: the next one, if any, shows. */
    public void onDismissed(RecordCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                currentRecord = null;
                if (nextRecord != null) {
                    showNext();
                }
            }
        }
    }

    /** callback's bar is on screen: its timeout starts. */
    public void onShown(RecordCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                reschedule(currentRecord);
            }
        }
    }

    /** Holds the timeout of callback's bar (touched or dragged). */
    public void suspend(RecordCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback) && !currentRecord.suspended) {
                currentRecord.suspended = true;
                handler.removeCallbacksAndMessages(currentRecord);
            }
        }
    }

    public boolean isCurrent(RecordCallback callback) {
        synchronized (lock) {
            return currentRecord != null && currentRecord.isRecord(callback);
        }
    }

    /** Starts record's timeout again; a bar shown until dismissed gets none. */
    public void reschedule(ManagedRecord record) {
        if (record.durationMs == -2) {
            return;
        }
        int duration = record.durationMs > 0 ? record.durationMs : record.durationMs == -1 ? SHORT_DURATION_MS : LONG_DURATION_MS;
        handler.removeCallbacksAndMessages(record);
        handler.postAtTime(() -> onTimeout(record), record, SystemClock.uptimeMillis() + duration);
    }

    private void onTimeout(ManagedRecord record) {
        synchronized (lock) {
            if (currentRecord == record || nextRecord == record) {
                cancel(record, 2);
            }
        }
    }

    private void showNext() {
        if (nextRecord != null) {
            currentRecord = nextRecord;
            nextRecord = null;
            RecordCallback callback = currentRecord.callback.get();
            if (callback != null) {
                callback.show();
            } else {
                currentRecord = null;
            }
        }
    }

    private boolean cancel(ManagedRecord record, int event) {
        RecordCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }
}
