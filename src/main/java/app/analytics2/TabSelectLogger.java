package app.analytics2;

import com.google.android.material.tabs.TabLayout;

/**
 * Only onTabSelected logs. For example, group "Main" with position 0 logs "Main - Tab #1", since
 * the position is shown plus one.
 */
public final class TabSelectLogger implements TabLayout.OnTabSelectedListener {

    public final String tabGroupName;

    public TabSelectLogger(String tabGroupName) {
        this.tabGroupName = tabGroupName;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab selectedTab) {}

    @Override
    public final void onTabSelected(TabLayout.Tab selectedTab) {
        SessionEventHandler.getInstance().logEvent(
                "TAB_SELECT",
                this.tabGroupName + " - " + selectedTab.getClass().getSimpleName() + " #" + (selectedTab.getPosition() + 1),
                TabLayout.Tab.class.getName());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {}
}
