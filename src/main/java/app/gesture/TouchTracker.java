package app.gesture;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.analytics2.ActionRecorder;
import app.dispatch4.ActivityLifecycleTracker;

/**
 * Turns the touches of the current screen into user steps: single taps on touch-up, and double
 * taps, long presses and flings through a GestureDetector with GestureListener. The handled flags
 * keep one gesture from being recorded twice; they are cleared when the next touch starts.
 */
public final class TouchTracker {
    private static TouchTracker instance;

    public boolean doubleTapHandled;
    public boolean longPressHandled;
    private final GestureDetector detector;
    private boolean moved;
    private float downX;
    private float downY;

    public TouchTracker() {
        this.detector = new GestureDetector(null, new GestureListener(this), new Handler(Looper.getMainLooper()));
    }

    public static synchronized TouchTracker getInstance() {
        if (instance == null) {
            instance = new TouchTracker();
        }
        return instance;
    }

    /** Feeds one touch event of the current screen. */
    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                doubleTapHandled = false;
                longPressHandled = false;
                moved = false;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > 20 || Math.abs(event.getY() - downY) > 20) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved && !longPressHandled && !doubleTapHandled) {
                    recordGesture("TAP", event);
                }
                break;
            default:
                break;
        }
        detector.onTouchEvent(event);
    }

    /**
     * Records a step of type on the current screen, for the deepest view under the event's
     * position (the root view when none is found). The SDK's own screens are no steps of the app.
     */
    public static void recordGesture(String type, MotionEvent event) {
        Activity activity = ActivityLifecycleTracker.INSTANCE.getCurrentActivity();
        if (activity == null || event == null || activity.getClass().getName().startsWith("com.instabug")) {
            return;
        }
        View root = activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
        View target = root == null ? null : findTarget(root, (int) event.getRawX(), (int) event.getRawY());
        String viewName = target != null ? target.getClass().getName() : "";
        ActionRecorder.getInstance().recordAction(type, activity.getClass().getSimpleName(), viewName);
    }

    private static View findTarget(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        Rect bounds = new Rect();
        if (!view.getGlobalVisibleRect(bounds) || !bounds.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = findTarget(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view;
    }
}
