/*
 * Builds ViewPager pages from a list of tabs. In modes 0 and 1, getItem reads each tab's value; in
 * game mode it reads the position. Each call creates a new fragment wired to the host, whose type
 * must match the mode: LoyaltyContainerFragment, StoreDirectoryFragment or GameContainerFragment,
 * or the cast fails. Store list pages get their category, presenter and sort settings before they
 * attach, and the host keeps the newest Favorites and Nearby page.
 */
package com.torlarel.app.fragment;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialogs.LabeledValue;
import app.dispatch2.TaskDispatcher;
import app.game.GameContainerFragment;
import app.game.GameFragment;
import app.game.LeaderBoardFragment;
import app.listing.ItemAdapter;
import app.listing.LoadingAdapter;
import app.listing.RewardsAdapter2;
import app.stores.StoreListener;
import app.survey.SurveyCallbacks;

import java.util.ArrayList;

/**
 * Pager adapter shared by three hosts, chosen by mode: 0 loyalty tabs, 1 store directory tabs,
 * anything else game tabs. Each tab entry is a LabeledValue.
 * Pages that getItemPosition drops are removed and built again by getItem, so a rebuilt loyalty
 * page loads its data again.
 */
public final class TabPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public final int mode;
    public final Fragment host;
    /**
     * Shared with the host; getCount and getPageTitle read it live, so changes show after
     * notifyDataSetChanged.
     */
    public final ArrayList tabs;

    public TabPagerAdapter(Fragment fragment, FragmentManager fragmentManager, ArrayList arrayList, int i) {
        // Behavior 0 is BEHAVIOR_SET_USER_VISIBLE_HINT; the game constructor passes 1,
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
        super(fragmentManager, 0);
        this.mode = i;
        this.host = fragment;
        this.tabs = arrayList;
    }

    @Override
    public final int getCount() {
        // All modes count the tab list the same way.
        switch (this.mode) {
            case 0:
                return this.tabs.size();
            case 1:
                return this.tabs.size();
            default:
                return this.tabs.size();
        }
    }

    @Override
    public final int getItemPosition(Object object) {
        switch (this.mode) {
            case 0:
                // -2 is POSITION_NONE: on notifyDataSetChanged every loyalty page is removed and
                // built again, while -1, POSITION_UNCHANGED, keeps the other modes' pages.
                return -2;
            default:
                return -1;
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        CharSequence charSequence;
        switch (this.mode) {
            case 0:
                charSequence = null;
                // Out-of-range positions give a null title in modes 0 and 1.
                if (position >= 0 && position < this.tabs.size()) {
                    charSequence = ((LabeledValue) this.tabs.get(position)).label;
                }
                return charSequence;
            case 1:
                charSequence = null;
                if (position >= 0 && position < this.tabs.size()) {
                    charSequence = ((LabeledValue) this.tabs.get(position)).label;
                }
                return charSequence;
            default:
                // Game mode indexes directly, so an out-of-range position throws
                // IndexOutOfBoundsException.
                return ((LabeledValue) this.tabs.get(position)).label;
        }
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment;
        ArrayList arrayList = this.tabs;
        Fragment host = this.host;
        switch (this.mode) {
            case 0:
                // Loyalty page by tab value: 0 card, 2 rewards list, 4 points, 5 item list, any
                // other value a redeem list; value 3, for example, gives a RedeemListFragment.
                int i3 = ((LabeledValue) arrayList.get(position)).value;
                if (i3 == 0) {
                    LoyaltyContainerFragment loyaltyContainerFragment = (LoyaltyContainerFragment) host;
                    fragment = new LoyaltyCardFragment(new LoyaltyCardForwarder(this), loyaltyContainerFragment.displayMode);
                } else {
                    LoadingAdapter listAdapter;
                    if (i3 == 2) {
                        LoyaltyContainerFragment loyaltyContainerFragment2 = (LoyaltyContainerFragment) host;
                        RewardsAdapter2 rewardsAdapter = new RewardsAdapter2(loyaltyContainerFragment2.getActivity(), new TaskDispatcher(this, 29), new ResultHandler(this, 1));
                        listAdapter = rewardsAdapter;
                        // The rewards adapter is also stored on the host as loyaltyRepository and
                        // is replaced each time this page is built.
                        loyaltyContainerFragment2.loyaltyRepository = rewardsAdapter;
                    } else {
                        if (i3 == 4) {
                            return new LoyaltyPointsFragment();
                        }
                        if (i3 != 5) {
                            return new RedeemListFragment(new SurveyCallbacks(this, 2));
                        }
                        LoyaltyContainerFragment loyaltyContainerFragment3 = (LoyaltyContainerFragment) host;
                        listAdapter = new ItemAdapter(loyaltyContainerFragment3.getActivity(), new ResultHandler(this, 0), 0);
                    }
                    // Both list adapters go into a DiscountListFragment, so a page built here
                    // always has its adapter.
                    fragment = DiscountListFragment.finder(listAdapter, null);
                }
                break;
            case 1:
                int i4 = ((LabeledValue) arrayList.get(position)).value;
                StoreDirectoryFragment storeDirectoryFragment = (StoreDirectoryFragment) host;
                // Value 1 makes the Favorites list; any other value makes Nearby.
                if (i4 == 1) {
                    StoreListener storeListener = storeDirectoryFragment.parentListener;
                    Boolean bool = storeDirectoryFragment.favoritesEnabled;
                    String str = storeDirectoryFragment.storeFilter;
                    StoreListFragment storeListFragment = new StoreListFragment();
                    storeListFragment.category = "Favorites";
                    storeListFragment.locationSource = storeListener;
                    storeListFragment.parentPresenter = storeDirectoryFragment;
                    storeListFragment.sortByDistance = bool;
                    storeListFragment.presenter = storeDirectoryFragment;
                    storeListFragment.sortOrder = str;
                    // The host field is overwritten with each new page, so it always points at the
                    // latest one.
                    storeDirectoryFragment.favoriteStoresFragment = storeListFragment;
                    fragment = storeListFragment;
                } else {
                    StoreListener storeListener2 = storeDirectoryFragment.parentListener;
                    Boolean bool2 = storeDirectoryFragment.favoritesEnabled;
                    String str2 = storeDirectoryFragment.storeFilter;
                    StoreListFragment storeListFragment2 = new StoreListFragment();
                    storeListFragment2.category = "Nearby";
                    storeListFragment2.locationSource = storeListener2;
                    storeListFragment2.parentPresenter = storeDirectoryFragment;
                    storeListFragment2.sortByDistance = bool2;
                    storeListFragment2.presenter = storeDirectoryFragment;
                    storeListFragment2.sortOrder = str2;
                    storeDirectoryFragment.nearbyStoresFragment = storeListFragment2;
                    fragment = storeListFragment2;
                }
                break;
            default:
                GameContainerFragment gameContainerFragment = (GameContainerFragment) host;
                int i5 = GameContainerFragment.DEFAULT_INDEX;
                gameContainerFragment.getClass();
                // Tab values are ignored here: position 0 is the game and any other position the
                // leaderboard.
                return position == 0 ? new GameFragment() : new LeaderBoardFragment();
        }
        return fragment;
    }

    /**
     * A list page that the system restored (after a rotation) has no adapter, and a store list no
     * presenter: it is dropped and getItem builds it again.
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        if (page instanceof DiscountListFragment && ((DiscountListFragment) page).adapter == null
                || page instanceof StoreListFragment && ((StoreListFragment) page).presenter == null) {
            // destroyItem clears this position's slot, so the second super call builds a fresh
            // page through getItem.
            destroyItem(container, position, page);
            page = super.instantiateItem(container, position);
        }
        return page;
    }

    public TabPagerAdapter(ArrayList arrayList, GameContainerFragment gameContainerFragment, FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        // Any mode other than 0 or 1 selects game tabs; this constructor uses 2.
        this.mode = 2;
        this.tabs = arrayList;
        this.host = gameContainerFragment;
    }
}
