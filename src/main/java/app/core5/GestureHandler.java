package app.core5;

import android.view.MotionEvent;
import android.view.View;

/**
 * Invocation by a two-finger swipe left: the touch listener notes when two fingers are down, and
 * the gesture listener then invokes the SDK through config on a left fling.
 */
public final class GestureHandler implements View.OnTouchListener {
    /** What invokes the SDK. */
    public final Object config;
    /** Set while a gesture with two or more fingers is in progress. */
    public boolean multiTouch;

    public GestureHandler(Object config) {
        this.config = config;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getPointerCount() >= 2) {
            multiTouch = true;
        }
        return false;
    }
}
