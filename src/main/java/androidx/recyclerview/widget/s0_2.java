package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Smooth scroller for the app's horizontal lists. Mode 3 (the carousel's
 * SmoothScrollLinearLayoutManager) lines the target item up with the start of the list; mode 4
 * (the slider's SliderLayoutManager) stops with the target item centred in the list.
 */
public final class s0_2 extends LinearSmoothScroller {
    public final LinearLayoutManager layoutManager;
    public final int mode;

    public s0_2(LinearLayoutManager layoutManager, Context context, int mode) {
        super(context);
        this.layoutManager = layoutManager;
        this.mode = mode;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return mode == 3 ? SNAP_TO_START : super.getHorizontalSnapPreference();
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        if (mode == 4) {
            // Moves the centre of the target view onto the centre of the list.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }
        return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
    }
}
