/*
 * Keeps a header's selected state in step with a scroll view. The header is selected while the
 * view is scrolled away from the top and cleared at the top. Both modes behave the same way.
 */
package com.torlarel.app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class ScrollIndicatorListener implements View.OnScrollChangeListener {
    public final int mode;
    public final LinearLayout header;
    public final ScrollView scrollView;

    public ScrollIndicatorListener(LinearLayout linearLayout, ScrollView scrollView, int i) {
        this.mode = i;
        this.header = linearLayout;
        this.scrollView = scrollView;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        switch (this.mode) {
            case 0:
                int i5 = RedeemFragment.NONE;
                // canScrollVertically(-1) asks about upward scrolling and is false only at the
                // top.
                this.header.setSelected(this.scrollView.canScrollVertically(-1));
                return;
            default:
                int i6 = RedeemPatronFragment.DEFAULT_STATE;
                this.header.setSelected(this.scrollView.canScrollVertically(-1));
                return;
        }
    }
}
