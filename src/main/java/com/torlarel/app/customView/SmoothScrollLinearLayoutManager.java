package com.torlarel.app.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.s0_2;

public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {
    /**
     * Lays items out horizontally, in normal order.
     */
    public SmoothScrollLinearLayoutManager(Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
    }

    public SmoothScrollLinearLayoutManager(Context context, AttributeSet attr, int defStyleAttr, int defStyleRes) {
        super(context, attr, defStyleAttr, defStyleRes);
    }

    /**
     * Builds a new s0_2 for each call from the recycler view's context, stores the target position
     * in it, and passes it to startSmoothScroll.
     */
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new s0_2(this, recyclerView.getContext(), 3);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
