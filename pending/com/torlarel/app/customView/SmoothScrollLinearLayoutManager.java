package com.torlarel.app.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l0_2;
import androidx.recyclerview.widget.s0_2;

public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {
    /**
     * Lays items out horizontally, in normal order.
     */
    public SmoothScrollLinearLayoutManager() {
        super(RecyclerView.HORIZONTAL, false);
    }

    public SmoothScrollLinearLayoutManager(Context context, AttributeSet attr, int defStyleAttr, int defStyleRes) {
        super(context, attr, defStyleAttr, defStyleRes);
    }

    /**
     * Builds a new s0_2 for each call from the recycler view's context, stores the target position
     * in it, and passes it to C0.
     */
    @Override
    public final void B0(RecyclerView recyclerView, int position) {
        l0_2 smoothScroller = new s0_2(this, recyclerView.getContext(), 3);
        smoothScroller.a = position;
        C0(smoothScroller);
    }
}
