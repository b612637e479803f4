package com.instabug.library.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the SDK's multi-page screens (the survey questions); the survey code moves it with
 * setCurrentItem.
 */
public class InstabugViewPager extends ViewPager {

    public InstabugViewPager(Context context) {
        super(context);
    }

    public InstabugViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
