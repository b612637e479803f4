package com.torlarel.app.fragment;

import androidx.viewpager.widget.ViewPager;

/**
 * The store screen's pager with its map and list pages. Page 0 is the map when showMapFirst is
 * set, otherwise the list; a tapped map marker goes to the page in front.
 */
public class StoreListAdapter {
    /**
     * A page of the store screen that can show a store picked elsewhere.
     */
    public interface StorePage {
        void onItem(Object store);
    }

    public final ViewPager viewPager;
    public final boolean showMapFirst;
    public final StorePage mapFragment;
    public final StorePage listFragment;

    public StoreListAdapter(ViewPager viewPager, boolean showMapFirst, StorePage mapFragment, StorePage listFragment) {
        this.viewPager = viewPager;
        this.showMapFirst = showMapFirst;
        this.mapFragment = mapFragment;
        this.listFragment = listFragment;
    }
}
