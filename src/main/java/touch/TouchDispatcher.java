package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener whose target is the fragment that owns the view (kind 2: the pager of the redeem
 * list). The pager is moved by the slider above it, so its own swipes are swallowed.
 */
public final class TouchDispatcher implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TouchDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
