package swipe;

import android.view.View;

/**
 * The swipe-to-dismiss behavior, keeping the direction it was set to (d: 0 start to end, 1 end to
 * start, 2 either) and the listener told of dismissals (b), so the accessibility swipe action can
 * use them.
 */
public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> {
    public int d = SWIPE_DIRECTION_ANY;
    public DismissListener b;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        this.d = direction;
    }

    /** Sets the listener told of dismissals and drag state changes. */
    public void setDismissListener(DismissListener listener) {
        this.b = listener;
        setListener(listener == null ? null : new OnDismissListener() {
            @Override
            public void onDismiss(View view) {
                listener.onDismiss(view);
            }

            @Override
            public void onDragStateChanged(int state) {
                listener.onDragStateChanged(state);
            }
        });
    }
}
