package touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Touch listener for a view nested in a scrolling list (kind 1: the web view of a feed row). While
 * the view is touched the list does not take the gesture over, so the view handles it itself.
 */
public final class SwitchTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public SwitchTouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Never consumes the event; the view's own handling still runs.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            int action = event.getActionMasked();
            // Released again when the gesture ends.
            parent.requestDisallowInterceptTouchEvent(
                    action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return false;
    }
}
