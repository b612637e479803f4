/*
 * ViewPager whose swiping can be switched off and whose height is set to fit its tallest child.
 */
package com.torlarel.app.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScrollableLockableViewPager extends ViewPager {
    public ScrollableLockableViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * When false, both touch methods return false, so the pager neither intercepts nor handles
     * touch events.
     */
    public boolean pagingEnabled = true;

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (pagingEnabled) return super.onInterceptTouchEvent(motionEvent);
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (pagingEnabled) return super.onTouchEvent(motionEvent);
        return false;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    /**
     * Measures each child with an unspecified height (makeMeasureSpec(0, 0)), wraps the tallest
     * result in an EXACTLY spec, and passes that to super as the height spec. Comparing the specs
     * themselves works because every candidate has the same EXACTLY mode bits. With no children
     * the spec stays 0, which means unspecified. An exception stops the loop and keeps the tallest
     * height found so far.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        try {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != null) {
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, 0));
                    int childHeight = MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY);
                    if (childHeight > height) height = childHeight;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, height);
    }
}
