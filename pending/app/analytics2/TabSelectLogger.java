package app.analytics2;

import n9.c_2;
import n9.g_2;

/**
 * Only b logs. For example, group "Main" with d of 0 logs "Main - g_2 #1", since d is shown plus
 * one.
 */
public final class TabSelectLogger implements c_2 {

    public final String tabGroupName;

    public TabSelectLogger(String tabGroupName) {
        this.tabGroupName = tabGroupName;
    }

    @Override
    public final void a(g_2 selectedTab) {}

    @Override
    public final void b(g_2 selectedTab) {
        SessionEventHandler.getInstance().logEvent(
                "TAB_SELECT",
                this.tabGroupName + " - " + selectedTab.getClass().getSimpleName() + " #" + (selectedTab.d + 1),
                g_2.class.getName());
    }

    @Override
    public final void c(g_2 tab) {}
}
