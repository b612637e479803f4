/*
 * Supplies the rewards pager with one page per filter button. Each page is an ItemListFragment
 * holding that filter's rewards when the redeem slider is enabled, or every reward otherwise. Page
 * fragments are cached by position, and the saved states of destroyed pages are kept by position,
 * so a page rebuilt later starts from its old state. Adds and removes collect in one transaction,
 * opened on first need and committed in finishUpdate. saveState and restoreState carry both lists
 * through a Bundle.
 */
package com.torlarel.app.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import a0.StringConcat;

import com.torlarel.app.model.RedeemPointsRewardData;


import app.listing.RewardsListener;

import app.dialogs.PrefsStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class RedeemPagerAdapter extends PagerAdapter {

    /**
     * Null between updates; instantiateItem and destroyItem open it lazily, and finishUpdate
     * commits and clears it.
     */
    public FragmentTransaction currentTransaction = null;

    public final ArrayList filterButtons;

    public final RedeemListFragment fragment;

    public final FragmentManager fragmentManager;

    /**
     * True while finishUpdate commits, so a nested finishUpdate during that commit does not commit
     * a second time.
     */
    public boolean isUpdating;

    public Fragment currentPrimaryItem = null;

    /**
     * Indexed by page position; a null slot means the page has no live fragment.
     */
    public final ArrayList pageFragments = new ArrayList<>();

    public final List rewards;

    /**
     * Indexed by page position; each slot holds a destroyed page's state, or null when none was
     * taken.
     */
    public final ArrayList savedStates = new ArrayList<>();

    public RedeemPagerAdapter(RedeemListFragment redeemListFragment, FragmentManager fragmentManager, ArrayList arrayList, List list) {
        this.fragment = redeemListFragment;
        this.filterButtons = arrayList;
        this.rewards = list;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object obj) {
        Fragment fragment = (Fragment) obj;
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }
        ArrayList savedStates;
        // Pads with nulls until the position has a slot. For example, a size of 1 and position 3
        // adds three nulls, giving size 4.
        while (true) {
            savedStates = this.savedStates;
            if (savedStates.size() > position) {
                break;
            }
            savedStates.add(null);
        }
        Fragment.SavedState savedState;
        // State is captured only for fragments passing isAdded(). Any other fragment stores null and
        // its page is rebuilt fresh.
        if (fragment.isAdded()) {
            // Throws when the fragment is not the one the manager holds; null when it has no state
            // to keep yet.
            savedState = this.fragmentManager.saveFragmentInstanceState(fragment);
        } else {
            savedState = null;
        }
        savedStates.set(position, savedState);
        // pageFragments is not padded here, so position must already have a slot from
        // instantiateItem.
        this.pageFragments.set(position, null);
        this.currentTransaction.remove(fragment);
        // Clearing the primary item keeps setPrimaryItem from later touching a removed fragment.
        if (fragment.equals(this.currentPrimaryItem)) {
            this.currentPrimaryItem = null;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        FragmentTransaction backStackRecord = this.currentTransaction;
        if (backStackRecord != null) {
            if (!this.isUpdating) {
                try {
                    this.isUpdating = true;
                    // Commits synchronously, and is allowed even after the host has saved its
                    // state.
                    backStackRecord.commitNowAllowingStateLoss();
                    this.isUpdating = false;
                } catch (Throwable th) {
                    this.isUpdating = false;
                    throw th;
                }
            }
            // Cleared whether or not this call committed, so the next change starts a new
            // transaction.
            this.currentTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        return this.filterButtons.size();
    }

    @Override
    public final Fragment instantiateItem(ViewGroup viewGroup, int position) {
        Fragment itemListFragment;
        ArrayList pageFragments = this.pageFragments;
        // A cached fragment is returned as is, with no transaction opened.
        if (pageFragments.size() > position) {
            itemListFragment = (Fragment) pageFragments.get(position);
            if (itemListFragment != null) {
                return itemListFragment;
            }
        }
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }
        RedeemListFragment redeemListFragment = this.fragment;
        RewardsListener rewardsListener = redeemListFragment.listener;
        String filter = (String) this.filterButtons.get(position);
        ArrayList items = new ArrayList<>();
        List pageItems = items;
        List list = this.rewards;
        // With the slider on, a reward joins this page when its button value contains the page's
        // filter text. For example, the filter "Food" keeps rewards whose button contains "Food".
        // With the slider off, every page shares the same full reward list object.
        if (PrefsStore.getLoyaltyConfig().getRedeemSliderEnabled()) {

            for (RedeemPointsRewardData item : (List<RedeemPointsRewardData>) list) {
                if (item.getButton().contains(filter)) {
                    items.add(item);
                }
            }

        } else {
            pageItems = list;
        }


        itemListFragment = new ItemListFragment(rewardsListener, pageItems);

        ArrayList savedStates = this.savedStates;
        if (savedStates.size() > position) {
            Fragment.SavedState savedState = (Fragment.SavedState) savedStates.get(position);
            if (savedState != null) {
                // Refused (IllegalStateException) once the fragment is added.
                itemListFragment.setInitialSavedState(savedState);
            }
        }
        while (pageFragments.size() <= position) {
            pageFragments.add(null);
        }
        // New pages start hidden for menus and user visibility; setPrimaryItem turns both on for
        // the current page only.
        itemListFragment.setMenuVisibility(false);
        itemListFragment.setUserVisibleHint(false);
        pageFragments.set(position, itemListFragment);
        // Pages are added into the ViewPager by its id, which is why startUpdate requires the
        // pager to have one.
        this.currentTransaction.add(viewGroup.getId(), itemListFragment);
        return itemListFragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // A page owns a view only when that view is the fragment's root view.
        return ((Fragment) obj).getView() == view;
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        if (parcelable != null) {
            Bundle bundle = (Bundle) parcelable;
            bundle.setClassLoader(classLoader);
            // Both lists are rebuilt from scratch: saved states come from the "states" array, and
            // live fragments come from keys made of "f" plus a position.
            Parcelable[] parcelableArray = bundle.getParcelableArray("states");
            ArrayList savedStates = this.savedStates;
            savedStates.clear();
            ArrayList pageFragments = this.pageFragments;
            pageFragments.clear();
            if (parcelableArray != null) {
                for (int index = 0; index < parcelableArray.length; index++) {
                    savedStates.add((Fragment.SavedState) parcelableArray[index]);
                }
            }
            for (String key : bundle.keySet()) {
                // Keys are picked by their leading "f", so "states" is skipped; "f2" gives
                // position 2 once the rest is parsed.
                if (key.startsWith("f")) {
                    int parseInt = Integer.parseInt(key.substring(1));
                    String who = bundle.getString(key);
                    Fragment restoredFragment;
                    // A key with no string value gives null here and is only logged. A recorded
                    // fragment that the manager cannot find throws instead.
                    if (who == null) {
                        restoredFragment = null;
                    } else {
                        restoredFragment = this.fragmentManager.getFragment(bundle, key);
                        if (restoredFragment == null) {
                            throw new IllegalStateException("Fragment no longer exists for key " + key + ": unique id "
                                    + who);
                        }
                    }
                    if (restoredFragment != null) {
                        while (pageFragments.size() <= parseInt) {
                            pageFragments.add(null);
                        }
                        // Restored fragments start with menus hidden, like new pages, until
                        // setPrimaryItem picks one.
                        restoredFragment.setMenuVisibility(false);
                        pageFragments.set(parseInt, restoredFragment);
                    } else {
                        Log.w("FragmentStatePagerAdapt", "Bad fragment at key ".concat(key));
                    }
                }
            }
        }
    }

    @Override
    public final Parcelable saveState() {
        Bundle bundle;
        ArrayList savedStates = this.savedStates;
        // With no saved states and no added fragments, the method returns null.
        if (savedStates.size() > 0) {
            bundle = new Bundle();
            Fragment.SavedState[] savedStateArr = new Fragment.SavedState[savedStates.size()];
            savedStates.toArray(savedStateArr);
            bundle.putParcelableArray("states", savedStateArr);
        } else {
            bundle = null;
        }
        int index = 0;
        while (true) {
            ArrayList pageFragments = this.pageFragments;
            if (index < pageFragments.size()) {
                Fragment fragment = (Fragment) pageFragments.get(index);
                // Only non-null fragments passing isAdded() are recorded, each under KeyFormat.of("f",
                // index). h() reads these keys back by parsing the text after the leading "f".
                if (fragment != null && fragment.isAdded()) {
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    String key = "f" + index;
                    // A fragment held by another manager fails here with IllegalStateException
                    // before putFragment is reached.
                    if (fragment.getParentFragmentManager() != this.fragmentManager) {
                        throw new IllegalStateException(StringConcat.of("Fragment ", fragment,
                                " is not currently in the FragmentManager"));
                    }
                    this.fragmentManager.putFragment(bundle, key, fragment);
                }
                index++;
            } else {
                return bundle;
            }
        }
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object obj) {
        Fragment fragment = (Fragment) obj;
        Fragment previousItem = this.currentPrimaryItem;
        // Setting the same page again changes nothing. Otherwise the old primary loses menu
        // visibility and the visible hint, and the new one gains both.
        if (fragment != previousItem) {
            if (previousItem != null) {
                previousItem.setMenuVisibility(false);
                this.currentPrimaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            this.currentPrimaryItem = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup viewGroup) {
        // -1 is View.NO_ID; without an id, instantiateItem would have no container id to add pages
        // into.
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
