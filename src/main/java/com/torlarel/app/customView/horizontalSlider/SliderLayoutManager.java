/*
 * Lays out the slider list horizontally and keeps a fragment's selection in step with it.
 * Attaching to a list stores that list and installs a snap helper. Each time scrolling goes idle,
 * the code finds the child whose center is nearest the list's center and pushes its position to
 * the fragment's selectedPosition and pager. The stored list must therefore be set before the
 * first scroll-state change.
 */
package com.torlarel.app.customView.horizontalSlider;

import android.content.Context;
import android.view.View;

import timber.log.Timber;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s0_2;

import com.torlarel.app.fragment.RedeemListFragment;

import app.carwash.ReceiptCallbackDispatcher;

import app.slider.ModeSnapHelper;

public class SliderLayoutManager extends LinearLayoutManager {

    public final ReceiptCallbackDispatcher host;
    public RecyclerView recyclerView;

    public SliderLayoutManager(Context context, ReceiptCallbackDispatcher host) {
        super(context);
        this.host = host;
        // horizontal orientation
        setOrientation(0);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Every smooth scroll goes through an s0_2 scroller built here, and its target is set
        // before it starts.
        s0_2 smoothScroller = new s0_2(this, recyclerView.getContext(), 4);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // only scroll while horizontal
        return getOrientation() == 0 ? super.scrollHorizontallyBy(dx, recycler, state) : 0;
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        this.recyclerView = view;
        // Clearing the fling listener first means none is in place when the snap helper attaches.
        recyclerView.setOnFlingListener(null);
        new ModeSnapHelper(0).attachToRecyclerView(recyclerView);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public final void onScrollStateChanged(int state) {
        // scroll state idle
        if (state == 0) {
            // Uses the list's own coordinates, as do the child left and right edges below.
            final int recyclerViewCenterX = (recyclerView.getRight() - recyclerView.getLeft()) / 2;
            // Starting at the full width, only a child closer than that can win; with no such
            // child, the position stays -1.
            int minDistance = recyclerView.getWidth();
            int currentPosition = -1;

            // find the child closest to the center
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                int childLeft = child.getLeft() - getLeftDecorationWidth(child);
                int childRight = child.getRight() + getRightDecorationWidth(child);
                // Decoration widths count as part of the child. For a child spanning 100 to 300 in
                // a 600-wide list, its center is 200, the list's is 300, and the distance is 100.
                final int childCenterX = childLeft + (childRight - childLeft) / 2;
                final int newDistance = Math.abs(childCenterX - recyclerViewCenterX);
                // Strict comparison keeps the earlier child on a tie.
                if (newDistance < minDistance) {
                    minDistance = newDistance;
                    RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                    currentPosition = vh != null ? vh.getLayoutPosition() : -1;
                }
            }
            int finalCurrentPosition = currentPosition;

            // Expects host.target to be another dispatcher whose target is a RedeemListFragment;
            // any other chain fails the cast.
            RedeemListFragment fragment = (RedeemListFragment) ((ReceiptCallbackDispatcher) host.target).target;
            String.valueOf(finalCurrentPosition);
            Timber.d("current position", new Object[0]);
            // The fragment and pager change only when the centered position differs from the one
            // already selected.
            if (finalCurrentPosition != fragment.selectedPosition) {
                fragment.selectedPosition = finalCurrentPosition;
                fragment.pager.setCurrentItem(finalCurrentPosition);
            }
        }
    }

}
