package z4;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torlarel.app.feed.model.TabData;

import java.util.List;

/**
 * Names each tab that TabLayoutMediator creates after the tab data at the same position.
 */
public final class f0_2 implements TabLayoutMediator.TabConfigurationStrategy {
    public final List<TabData> tabs;

    public f0_2(List<TabData> tabs) {
        this.tabs = tabs;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(this.tabs.get(position).getTitle());
    }
}
