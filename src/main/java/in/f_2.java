package in;

import android.view.View;

import com.instabug.library.ui.custom.InstabugViewPager;

/**
 * A swipe on a paged survey, run a moment after the gesture: direction 1 is a swipe to the left,
 * 0 a swipe to the right. A swipe to the left goes on to the next question and a swipe to the
 * right goes back one, the other way round in right-to-left layouts.
 */
public final class f_2 implements Runnable {
    public final g_2 fragment;
    public final InstabugViewPager pager;
    public final int direction;

    public f_2(g_2 fragment, InstabugViewPager pager, int direction) {
        this.fragment = fragment;
        this.pager = pager;
        this.direction = direction;
    }

    @Override
    public final void run() {
        boolean rtl = pager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        boolean forward = (direction == 1) != rtl;
        if (forward) {
            fragment.N1();
        } else if (pager.getCurrentItem() > 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
            fragment.K1();
        }
    }
}
