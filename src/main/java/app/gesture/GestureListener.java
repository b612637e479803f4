/*
 * Turns gesture callbacks into recorded steps by passing a type label and event to
 * TouchTracker.recordGesture. Double tap and long press each check, then set, a flag on the shared
 * tracker, so each is recorded once until that flag is cleared. Down events are kept so a fling
 * without an end event is still recorded.
 */
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.analytics2.ActionRecorder;
import app.settings.InstabugLog;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

    public final TouchTracker tracker;

    public MotionEvent lastDownEvent;

    public GestureListener(TouchTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        TouchTracker tracker = this.tracker;
        if (!tracker.doubleTapHandled) {
            ActionRecorder recorder = ActionRecorder.getInstance();
            try {
                // Drops the latest tap step so the double tap replaces it; a failure is only
                // logged, so the double tap is still recorded.
                recorder.steps.removeLastTapStep();
            } catch (Exception ex) {
                InstabugLog.log(0, "Error while removing last tap step", ex);
            }
            TouchTracker.recordGesture("DOUBLE_TAP", e);
            tracker.doubleTapHandled = true;
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        TouchTracker tracker = this.tracker;
        if (!tracker.longPressHandled) {
            TouchTracker.recordGesture("LONG_PRESS", e);
            tracker.longPressHandled = true;
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Fall back to the last down event when the end event is missing.
        if(e2 == null) {
            e2 = lastDownEvent;
        }
        TouchTracker.recordGesture("FLING", e2);
        return false;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // Kept for onFling, which records this event when its end event is null.
        lastDownEvent = event;
        return super.onDown(event);
    }
}
