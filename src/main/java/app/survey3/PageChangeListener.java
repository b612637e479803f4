package app.survey3;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.dialogs.LabeledValue;

import com.torlarel.app.fragment.LoyaltyContainerFragment;
import com.torlarel.app.fragment.RedeemListFragment;
import com.torlarel.app.fragment.StoreDirectoryFragment;
import com.torlarel.app.fragment.TabPagerAdapter;

import java.util.List;

/**
 * Follows the page selected in a screen's pager; the kind says which screen owns it:
 * 1 the loyalty tabs (the selected tab's code becomes selectedIndex, so the screen reopens on it),
 * 2 the rewards pager (the slider above scrolls to the same reward),
 * 3 the store directory (the map shows the markers of the list on the selected page).
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final int kind;
    public final Object owner;

    public PageChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 1: {
                LoyaltyContainerFragment fragment = (LoyaltyContainerFragment) owner;
                PagerAdapter adapter = fragment.viewPager == null ? null : fragment.viewPager.getAdapter();
                if (adapter instanceof TabPagerAdapter) {
                    List tabs = ((TabPagerAdapter) adapter).tabs;
                    if (position >= 0 && position < tabs.size()) {
                        fragment.selectedIndex = ((LabeledValue) tabs.get(position)).value;
                    }
                }
                return;
            }
            case 2: {
                RedeemListFragment fragment = (RedeemListFragment) owner;
                fragment.selectedPosition = position;
                if (fragment.sliderView != null && fragment.sliderView.recyclerView != null) {
                    fragment.sliderView.recyclerView.smoothScrollToPosition(position);
                }
                return;
            }
            case 3:
            default: {
                StoreDirectoryFragment fragment = (StoreDirectoryFragment) owner;
                // Page 0 is the favorites list while favorites are enabled, as in onFavoritesLoaded.
                if (position == 0 && fragment.favoritesEnabled) {
                    if (fragment.favoriteStoresFragment != null && fragment.favoriteStoresFragment.getStores() != null) {
                        fragment.addStoreMarkers(1, fragment.favoriteStoresFragment.getStores());
                        if (!fragment.favoriteMarkers.isEmpty()) {
                            fragment.fitMapToMarkers(fragment.favoriteMarkers);
                        }
                    }
                } else if (fragment.nearbyStoresFragment != null && fragment.nearbyStoresFragment.getStores() != null) {
                    fragment.addStoreMarkers(0, fragment.nearbyStoresFragment.getStores());
                    if (!fragment.nearbyMarkers.isEmpty()) {
                        fragment.fitMapToMarkers(fragment.nearbyMarkers);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
