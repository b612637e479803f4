package app.tabs;

import androidx.viewpager.widget.ViewPager;

import tabbar.TabEntry;
import tabbar.TabSelectionListener;

public final class PageSyncListener implements TabSelectionListener {

    public final ViewPager viewPager;

    public PageSyncListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final void onTabUnselected(TabEntry tab) {
    }

    // Moves the pager to the page of the selected tab.
    @Override
    public final void onTabSelected(TabEntry tab) {
        ViewPager viewPager = this.viewPager;
        // With no pager, selections are ignored rather than failing.
        if (viewPager != null) {
            viewPager.setCurrentItem(tab.position);
        }
    }

    @Override
    public final void onTabReselected(TabEntry tab) {
    }
}
