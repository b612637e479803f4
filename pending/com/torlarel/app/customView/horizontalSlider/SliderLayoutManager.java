package com.torlarel.app.customView.horizontalSlider;

import android.view.View;

import androidx.fragment.app.v_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.i1_2;
import androidx.recyclerview.widget.p1_2;
import androidx.recyclerview.widget.s0_2;
import androidx.recyclerview.widget.u1_2;
import androidx.recyclerview.widget.x1_2;

import com.torlarel.app.fragment.RedeemListFragment;

import app.carwash.ReceiptCallbackDispatcher;

import app.slider.ModeSnapHelper;

/**
 * Horizontal slider. When scrolling settles, it selects the child nearest the center and moves the
 * fragment's pager to it.
 */
public class SliderLayoutManager extends LinearLayoutManager {

    public final ReceiptCallbackDispatcher host;
    public RecyclerView recyclerView;

    public SliderLayoutManager(ReceiptCallbackDispatcher host) {
        super();
        this.host = host;
        // horizontal orientation
        e1(0);
    }

    @Override
    public final void B0(RecyclerView recyclerView, int position) {
        s0_2 smoothScroller = new s0_2(this, recyclerView.getContext(), 4);
        smoothScroller.a = position;
        C0(smoothScroller);
    }

    @Override
    public final int q0(int dx, p1_2 recycler, u1_2 state) {
        // only scroll while horizontal
        return p == 0 ? super.q0(dx, recycler, state) : 0;
    }

    @Override
    public final void S(RecyclerView view) {
        this.recyclerView = view;
        recyclerView.setOnFlingListener(null);
        new ModeSnapHelper(0).a(recyclerView);
    }

    @Override
    public final void e0(p1_2 recycler, u1_2 state) {
        super.e0(recycler, state);
    }

    @Override
    public final void i0(int state) {
        // scroll state idle
        if (state == 0) {
            // Uses the same parent coordinates as the child left and right edges below.
            final int recyclerViewCenterX = (recyclerView.getRight() - recyclerView.getLeft()) / 2 + recyclerView.getLeft();
            // Starting at the full width means a child qualifies only when its center is closer
            // than that. If none qualifies, the position stays -1.
            int minDistance = recyclerView.getWidth();
            int currentPosition = -1;

            // find the child closest to the center
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                int childLeft = child.getLeft() - i1_2.B(child);
                int childRight = child.getRight() + i1_2.I(child);
                final int childCenterX = childLeft + (childRight - childLeft) / 2;
                final int newDistance = Math.abs(childCenterX - recyclerViewCenterX);
                // A strict comparison means the earlier child wins a tie.
                if (newDistance < minDistance) {
                    minDistance = newDistance;
                    x1_2 vh = RecyclerView.J(child);
                    currentPosition = vh != null ? vh.d() : -1;
                }
            }
            int finalCurrentPosition = currentPosition;

            // host.target must be a ReceiptCallbackDispatcher whose target is a
            // RedeemListFragment, or these casts throw ClassCastException.
            RedeemListFragment fragment = (RedeemListFragment) ((ReceiptCallbackDispatcher) host.target).target;
            String.valueOf(finalCurrentPosition);
            v_2.f(new Object[0]);
            // The pager is moved only on a real change. A -1 from an empty or unmatched scan is
            // still written through.
            if (finalCurrentPosition != fragment.selectedPosition) {
                fragment.selectedPosition = finalCurrentPosition;
                fragment.pager.setCurrentItem(finalCurrentPosition);
            }
        }
    }

}
