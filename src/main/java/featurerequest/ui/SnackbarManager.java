package featurerequest.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.animation.ViewAnimator;
import app.animation.ViewTagsHolder;

import com.instabug.featuresrequest.ui.custom.SnackbarLayout;

/**
 * Shows the feature-request snackbars one at a time. current is the record of the bar on screen
 * (its SnackbarManagerRef and how long it stays); its timeout is posted on handler with the
 * record as token, so touches can hold and restore it. snackbarLayout is the bar's view; it
 * fades out and leaves its parent when dismissed.
 */
public class SnackbarManager {
    public static final int SHORT_DURATION_MS = 1500;
    public static final int LONG_DURATION_MS = 2750;

    /** The bar on screen: who showed it and for how long. */
    public static final class Record {
        public final SnackbarManagerRef ref;
        public final int durationMs;

        public Record(SnackbarManagerRef ref, int durationMs) {
            this.ref = ref;
            this.durationMs = durationMs;
        }
    }

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Record current;
    public SnackbarLayout snackbarLayout;
    private Record dismissing;

    public static SnackbarManager getInstance() {
        return SessionCounter.getInstance();
    }

    /** Shows layout in parent for durationMs, replacing any bar on screen. */
    public void show(SnackbarManagerRef ref, SnackbarLayout layout, ViewGroup parent, int durationMs) {
        synchronized (lock) {
            if (current != null) {
                handler.removeCallbacksAndMessages(current);
                removeLayout();
            }
            current = new Record(ref, durationMs);
            snackbarLayout = layout;
        }
        parent.addView(layout);
        onDisplayed(ref);
    }

    public boolean isCurrent(SnackbarManagerRef ref) {
        synchronized (lock) {
            return current != null && current.ref == ref;
        }
    }

    /** The bar of ref is now on screen: its timeout starts. */
    public void onDisplayed(SnackbarManagerRef ref) {
        synchronized (lock) {
            if (isCurrent(ref)) {
                scheduleTimeout(current);
            }
        }
    }

    /** Starts the timeout of ref's bar again, e.g. after a touch that held it ended. */
    public void restoreTimeout(SnackbarManagerRef ref) {
        synchronized (lock) {
            if (isCurrent(ref)) {
                handler.removeCallbacksAndMessages(current);
                scheduleTimeout(current);
            }
        }
    }

    private void scheduleTimeout(Record record) {
        handler.postAtTime(() -> dismissCurrent(record), record, android.os.SystemClock.uptimeMillis() + record.durationMs);
    }

    /** Dismisses the bar of record if it is still the one on screen: it fades out first. */
    public void dismissCurrent(Record record) {
        SnackbarLayout layout;
        synchronized (lock) {
            if (record == null || current != record) {
                return;
            }
            handler.removeCallbacksAndMessages(record);
            dismissing = record;
            layout = snackbarLayout;
        }
        if (layout == null) {
            onAnimationFinished();
            return;
        }
        ViewAnimator animator = ViewTagsHolder.animate(layout);
        animator.alpha(0.0f);
        animator.setDuration(250);
        animator.setListener(new SnackbarAnimationListener(this, 1));
        animator.start();
    }

    /** The dismiss animation ended: the bar leaves the screen and the next one may show. */
    public void onAnimationFinished() {
        synchronized (lock) {
            if (current != dismissing) {
                return;
            }
            dismissing = null;
            removeLayout();
            current = null;
        }
    }

    private void removeLayout() {
        SnackbarLayout layout = snackbarLayout;
        snackbarLayout = null;
        if (layout != null) {
            ViewParent parent = layout.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(layout);
            }
        }
    }
}
