/*
 * Binds a tab container item into a TabLayout paired with a ViewPager2. The tabs are rebuilt from
 * the item's tab list, and a new TabContainerAdapter built from the holder's helpers supplies the
 * pages. TabLayoutMediator then links tabs and pages, using an f0_2 built over the same list. Each
 * bind rebuilds everything from the item, and the selected page is set last.
 */
package app.discounts.feed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torlarel.app.feed.model.TabContainer;
import com.torlarel.app.feed.model.TabData;
import com.torlarel.app.model.DiscountsFeedResponse;

import java.util.List;

import app.discount.ui.BindableViewHolder;
import app.discount.ui.TabContainerAdapter;
import app.core.dispatch.ActionDispatcher;
import app.dialogs.AppConfig;
import app.location.LocationTracker;
import app.network.ServiceHolder;
import app.analytics2.ActionRunnable;
import databinding.TabsBinding;
import navigation.ActionCallback;
import z4.f0_2;

public final class TabsViewHolder extends BindableViewHolder {

    public final TabsBinding binding;
    public final ActionCallback actionCallback;
    public final ActionDispatcher tabHelper;
    public final LocationTracker locationProvider;
    public final ServiceHolder extraHelper;
    public final Button button;
    public static final int viewType = 0;

    public TabsViewHolder(TabsBinding binding, ActionCallback actionCallback, ActionDispatcher tabHelper, LocationTracker locationProvider, ServiceHolder extraHelper, Button button) {
        super(binding.getRoot());
        this.binding = binding;
        this.actionCallback = actionCallback;
        this.tabHelper = tabHelper;
        this.locationProvider = locationProvider;
        this.extraHelper = extraHelper;
        this.button = button;
    }

    @Override
    public final void bind(Object obj) {
        DiscountsFeedResponse.FeedItem item = (DiscountsFeedResponse.FeedItem) obj;
        List<TabData> list = item.tabContainer.getTabs();

        TabLayout tabs = (TabLayout) binding.secondView;
        // Listeners and tabs from an earlier bind are removed first. A recycled row therefore does
        // not stack new tabs on old ones or fire old listeners.
        tabs.clearOnTabSelectedListeners();
        tabs.removeAllTabs();
        ViewPager2 viewPager = (ViewPager2) binding.firstView;
        // Swiping between pages is allowed only when the container says it is swipeable.
        viewPager.setUserInputEnabled(item.tabContainer.getSwipeable());

        TabContainer tabContainer = item.tabContainer;
        TabContainerAdapter adapter = new TabContainerAdapter(tabContainer, tabHelper, actionCallback, locationProvider, extraHelper, button);
        f0_2 titlesProvider = new f0_2(list);

        binding.getRoot().setClipToOutline(true);
        tabs.setTabTextColors(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
        tabs.setSelectedTabIndicatorColor(Color.parseColor(AppConfig.primaryColor));

        // Populate tabs
        int selectedIndex = 0;
        // selectedIndex ends on the last tab flagged as selected. Example: flags false, true, true
        // give index 2, and no flag leaves it at 0.
        for (TabData entry : list) {
            TabLayout.Tab tab = tabs.newTab();
            tab.setText(entry.getTitle());
            tabs.addTab(tab, entry.getSelected());
            if (entry.getSelected()) selectedIndex = tabs.getTabCount() - 1;
        }
        // Setup ViewPager and link it to the tabs
        viewPager.setAdapter(adapter);
        // Posted to the pager, so the runnable runs on the main thread after this bind returns.
        viewPager.post(new ActionRunnable(adapter, 8));
        // Keeps up to 3 pages alive on each side of the current page.
        viewPager.setOffscreenPageLimit(3);
        // attach throws IllegalStateException when the pager has no adapter, so setAdapter must
        // come first.
        new TabLayoutMediator(tabs, viewPager, titlesProvider).attach();
        // Set without animation after attach, so the pager opens directly on the selected tab's
        // page.
        viewPager.setCurrentItem(selectedIndex, false);
    }
}
