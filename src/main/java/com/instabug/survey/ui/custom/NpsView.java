/*
 * Exposes each score cell of the NPS scale to accessibility services through an
 * ExploreByTouchHelper set as the view's accessibility delegate. Hover events go to the helper
 * first. The helper asks the listener it was built with which score lies under a point, which
 * scores exist and how to fill each score's node, and it hands accessibility clicks to that
 * listener. Virtual view ids are the scores themselves.
 */
package com.instabug.survey.ui.custom;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.List;

import app.core4.TaggedHandler;

/**
 * NPS scale with accessibility: every score cell is exposed as a virtual view, described and
 * selected through the scale's NpsAccessibilityListener.
 */
public class NpsView extends NpsBaseView {
    private final ScoreTouchHelper touchHelper;

    public NpsView(Context context) {
        this(context, null);
    }

    public NpsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NpsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchHelper = new ScoreTouchHelper(this, new TaggedHandler(this));
        ViewCompat.setAccessibilityDelegate(this, touchHelper);
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        // The helper takes hover events while touch exploration is on. Otherwise the view handles
        // them as usual.
        return touchHelper.dispatchHoverEvent(event) || super.dispatchHoverEvent(event);
    }

    private static final class ScoreTouchHelper extends ExploreByTouchHelper {
        private final NpsAccessibilityListener listener;

        ScoreTouchHelper(NpsView host, NpsAccessibilityListener listener) {
            super(host);
            this.listener = listener;
        }

        @Override
        protected int getVirtualViewAt(float x, float y) {
            int score = listener.getVirtualViewAt(x, y);
            // Translates the listener's no-hit value into the helper's own id for "no virtual view
            // here".
            return score == Integer.MIN_VALUE ? INVALID_ID : score;
        }

        @Override
        protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
            for (Object score : listener.getScoreRange()) {
                // The list is raw, so each element must be an Integer or this cast throws.
                virtualViewIds.add((Integer) score);
            }
        }

        @Override
        protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
            // Every cell is marked clickable before the listener sets its description and bounds.
            node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
            listener.populateNodeBounds(virtualViewId, node);
        }

        @Override
        protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
            if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
                listener.onScoreSelected(virtualViewId);
                // Refreshes that cell's node so the new selection is reported. Any other action
                // returns false and is left to the default handling.
                invalidateVirtualView(virtualViewId);
                return true;
            }
            return false;
        }
    }
}
