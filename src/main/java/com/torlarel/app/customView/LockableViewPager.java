/*
 * A ViewPager that ignores swipes while pagingEnabled is false. Both touch handlers then return
 * false without passing the event to ViewPager, so no drag starts, while setCurrentItem still
 * changes pages.
 */
package com.torlarel.app.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off. Pages still change through setCurrentItem.
 */
public class LockableViewPager extends ViewPager {
    public boolean pagingEnabled = true;

    public LockableViewPager(Context context) {
        super(context);
    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With paging off, the short-circuit skips super, so the pager neither scrolls nor
        // consumes the touch and the event goes back up to the parent.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
