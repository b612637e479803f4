package tracking;

import android.view.MotionEvent;

import app.gesture.TouchTracker;
import invocation.InvocationManager;

/**
 * Entry point of the touch events that windows dispatch, for the user steps of reports and the
 * invocation gestures.
 */
public final class Analytics {
    private Analytics() {
    }

    public static void trackTouchEvent(MotionEvent event) {
        TouchTracker.getInstance().onTouchEvent(event);
        InvocationManager.getInstance().handle(event);
    }
}
