package tracking;

import android.view.MotionEvent;

import app.gesture.TouchTracker;

/** Entry point of the touch events that windows dispatch, for the user steps of reports. */
public final class Analytics {
    private Analytics() {
    }

    public static void trackTouchEvent(MotionEvent event) {
        TouchTracker.getInstance().onTouchEvent(event);
    }
}
