package app.core5;

import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import featurerequest.ui.AnnotationGestureListener;
import invocation.InvocationManager;

/**
 * Invocation by a two-finger swipe left: the touch listener notes when two fingers are down, and
 * the gesture listener then invokes the SDK through config on a left fling. It sees the touches
 * of the screen in front while it listens.
 */
public final class GestureHandler implements View.OnTouchListener, InvocationManager.Listener {
    /** What invokes the SDK. */
    public final Object config;
    /** Set while a gesture with two or more fingers is in progress. */
    public boolean multiTouch;
    private GestureDetector detector;
    private boolean listening;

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

    @Override
    public void listen() {
        listening = true;
    }

    @Override
    public void sleep() {
        listening = false;
    }

    /** Takes one touch of the screen in front while listening. */
    public void handle(MotionEvent event) {
        if (!listening) {
            return;
        }
        if (detector == null) {
            detector = new GestureDetector(null, new AnnotationGestureListener(this, 2), new Handler(Looper.getMainLooper()));
        }
        onTouch(null, event);
        detector.onTouchEvent(event);
    }
}
