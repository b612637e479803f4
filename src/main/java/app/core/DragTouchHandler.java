package app.core;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Lets the user drag a survey card up and down with one finger; on release the card slides back
 * into place. The pointer and the last touch position are shared (static), -1 while no drag is
 * going on; the dragged view is held weakly.
 */
public final class DragTouchHandler {

    public static Reference trackedView;
    public static int activePointerId = -1;
    public static float lastTouchPosition = -1f;

    private static final long SETTLE_DURATION_MS = 200L;

    private DragTouchHandler() {
    }

    /**
     * Moves the card with the touch. A partial survey (only its first question shown at the
     * bottom) may be dragged up as well as down; a full one only down. With fromTop set, the
     * directions swap. The host is only noted as the owner of the touch.
     */
    public static boolean handleTouch(View view, MotionEvent event, boolean partial, boolean fromTop, Object host) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                trackedView = new WeakReference(view);
                activePointerId = event.getPointerId(0);
                lastTouchPosition = event.getRawY();
                view.animate().cancel();
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (activePointerId == -1 || event.findPointerIndex(activePointerId) < 0) {
                    return false;
                }
                float y = event.getRawY();
                float translation = view.getTranslationY() + (y - lastTouchPosition);
                lastTouchPosition = y;
                boolean towardEdge = fromTop ? translation < 0 : translation > 0;
                if (towardEdge || partial) {
                    view.setTranslationY(translation);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                lastTouchPosition = -1f;
                view.animate().translationY(0f).setDuration(SETTLE_DURATION_MS).start();
                return true;
            default:
                return false;
        }
    }
}
