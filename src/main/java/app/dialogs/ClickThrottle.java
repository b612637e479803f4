package app.dialogs;

import android.os.SystemClock;
import android.view.View;

import app.callbacks.ValueSource;

import app.core.AppUtils;

/**
 * A click listener that ensures a specified interval between handled clicks.
 * This prevents multiple rapid clicks on a view from triggering multiple actions.
 */
public final class ClickThrottle implements View.OnClickListener {

    // Variable to hold the time of the last click event
    public long lastClickTime;

    // The action to be executed when a valid click occurs
    public final ValueSource action;

    // Interval in milliseconds to throttle clicks
    public final long intervalMillis;

    /**
     * Constructor to initialize the ClickThrottle with a time interval and an action.
     *
     * @param _snoozeMillis Time interval in milliseconds to throttle the clicks.
     * @param action    The action to execute when a valid click occurs.
     */
    public ClickThrottle(long _snoozeMillis, ValueSource action) {
        this.intervalMillis = _snoozeMillis;
        this.action = action;
    }

    /**
     * Handle click events, ensuring that only one click is processed
     * within the given time interval.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {

        AppUtils.requireNonNullParameter(v, "v");
        // Ignore the click if it comes within the interval of the last handled one
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) {
            return;
        }

        // If the interval has passed, execute the action and update the last click time
        action.get();
        // The time is taken after the action runs, so a slow action lengthens the quiet period.
        lastClickTime = SystemClock.elapsedRealtime();
    }
}
