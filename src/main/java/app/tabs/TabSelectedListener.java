package app.tabs;

import app.discount.ui.DiscountListFragment;

import com.google.android.material.tabs.TabLayout;
import com.torlarel.app.model.Feature;
import com.torlarel.app.model.Navigation;

/**
 * Tab listener of the discount feed's page tabs (kind 1): selecting a tab loads the page of the
 * navigation entry it was built from (the fragment keeps them in pendingItems, in tab order).
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final DiscountListFragment fragment;
    public final int kind;

    public TabSelectedListener(DiscountListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        if (position < 0 || position >= this.fragment.pendingItems.size()) {
            return;
        }
        Navigation navigation = (Navigation) this.fragment.pendingItems.get(position);
        Feature feature = new Feature(navigation.getRoute(), navigation.getRouteType());
        feature.setTitle(navigation.getTitle());
        this.fragment.feature = feature;
        this.fragment.loadFeature(feature);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
