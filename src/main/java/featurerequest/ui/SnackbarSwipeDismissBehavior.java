/*
 * Swipe-dismiss behavior that also adjusts SessionCounter's pending handler messages while a touch
 * inside the snackbar is in progress. On ACTION_DOWN within the view's bounds, it removes the
 * handler messages tied to the current entry if this snackbar is current. On ACTION_UP or
 * ACTION_CANCEL within the bounds, it calls restoreTimeout. The base behavior still receives every
 * event.
 */
package featurerequest.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.instabug.featuresrequest.ui.custom.SnackbarLayout;

/**
 * Swipe-to-dismiss behavior applied only to SnackbarLayout views, as canSwipeDismissView enforces.
 */
public final class SnackbarSwipeDismissBehavior extends SwipeDismissBehavior {
    public final SnackbarManagerRef dismissListener;

    public SnackbarSwipeDismissBehavior(SnackbarManagerRef managerRef) {
        this.dismissListener = managerRef;
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        // The cast assumes this behavior is attached only to SnackbarLayout views; any other view
        // type throws ClassCastException here.
        SnackbarLayout snackbarLayout = (SnackbarLayout) view;
        if (coordinatorLayout.isPointInChildBounds(snackbarLayout, (int) motionEvent.getX(), (int) motionEvent.getY())) {
            int actionMasked = motionEvent.getActionMasked();
            // Masked action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL; moves and
            // other actions change nothing.
            if (actionMasked != 0) {
                if (actionMasked == 1 || actionMasked == 3) {
                    SessionCounter.getInstance().restoreTimeout(this.dismissListener);
                }
            } else {
                SessionCounter counter = SessionCounter.getInstance();
                SnackbarManagerRef managerRef = this.dismissListener;
                // The check and the removal run under counter.lock, so current cannot change
                // between isCurrent and removeCallbacksAndMessages.
                synchronized (counter.lock) {
                    if (counter.current != null && counter.isCurrent(managerRef)) {
                        counter.handler.removeCallbacksAndMessages(counter.current);
                    }
                }
            }
        }
        // Events outside the bounds skip the timeout handling but still reach the base class.
        return super.onInterceptTouchEvent(coordinatorLayout, snackbarLayout, motionEvent);
    }

    @Override
    public final boolean canSwipeDismissView(View view) {
        return view instanceof SnackbarLayout;
    }
}
