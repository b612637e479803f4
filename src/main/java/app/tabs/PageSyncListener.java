/*
 * Keeps a ViewPager in step with a TabLayout by moving the pager to the selected tab's position.
 * Unselect and reselect events are ignored, and a null pager makes selection do nothing.
 */
package app.tabs;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class PageSyncListener implements TabLayout.OnTabSelectedListener {

    public final ViewPager viewPager;

    public PageSyncListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    // Moves the pager to the page of the selected tab.
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            viewPager.setCurrentItem(tab.getPosition());
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
