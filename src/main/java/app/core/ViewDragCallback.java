/*
 * An abstract callback contract for dragging a captured view. Subclasses decide which views may be
 * captured, clamp their horizontal and vertical positions, and handle release, position-change and
 * drag-state events. The drag-range methods return 0 by default, and the capture and edge hooks do
 * nothing unless overridden.
 */
package app.core;

import android.view.View;

public abstract class ViewDragCallback {
    public abstract int clampViewPositionHorizontal(View view, int position);

    public abstract int clampViewPositionVertical(View view, int position);

    public int getDragRange() {
        return 0;
    }

    public int getViewHorizontalDragRange(View view) {
        return 0;
    }

    public void onEdgeDragged(int edges, int pointerId) {
    }

    public void onViewCaptured(View view, int pointerId) {
    }

    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewPositionChanged(View view, int left, int top, int deltaX, int deltaY);

    public abstract void onViewReleased(View view, float velocityX, float velocityY);

    public abstract boolean tryCaptureView(View view, int pointerId);
}
