/*
 * Shows a loyalty card screen with two tabs, Manage Card and Edit Account, in a LockableViewPager
 * whose paging is turned off. The caller sets card, cardType, listener and initialTab before the
 * view is created, and LoyaltyTabsAdapter reads card back from this fragment to build each page.
 * On resume, the toolbar title comes from the stored loyalty config.
 */
package com.torlarel.app.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.GoodtoGo.finder.R;
import com.google.android.material.tabs.TabLayout;
import com.torlarel.app.customView.LockableViewPager;
import com.torlarel.app.model.PaytronixRewardsCardsData;

import app.dialogs.AppConfig;
import app.dialogs.ButtonLevel;
import app.dialogs.ItemViewState;
import app.dialogs.LabeledValue;
import app.dialogs.PrefsStore;
import listeners.DiscountListener;

import java.util.ArrayList;

public class LoyaltyCardFragment2 extends Fragment {
    public ButtonLevel cardType;
    public PaytronixRewardsCardsData card;
    public DiscountListener listener;
    /**
     * Pager index to open on: 0 is Manage Card and 1 is Edit Account; the constructor sets 0.
     */
    public int initialTab;

    public LoyaltyCardFragment2() {
        super();
        this.initialTab = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_manage_loyalty_card_container, container, false);
        TabLayout topTabs = (TabLayout)rootView.findViewById(R.id.about_tabs);
        topTabs.setBackgroundColor(Color.parseColor(AppConfig.primaryColor));
        LockableViewPager detailPager = (LockableViewPager)rootView.findViewById(R.id.about_pager);
        // Each LabeledValue's value picks the page type in LoyaltyTabsAdapter.getItem, where 1
        // means the edit form and anything else the manage page.
        ArrayList tabs = new ArrayList(2);
        tabs.add(new LabeledValue("Manage Card", 0));
        tabs.add(new LabeledValue("Edit Account", 1));
        LoyaltyTabsAdapter adapter = new LoyaltyTabsAdapter(this, this.getChildFragmentManager(), tabs);
        detailPager.setAdapter(adapter);
        topTabs.setupWithViewPager(detailPager);
        detailPager.setPagingEnabled(false);
        detailPager.setCurrentItem(this.initialTab);
        // 8 is View.GONE and 0 is View.VISIBLE: the tabs hide when there is no card, when the
        // card's edit section is not visible, or when the screen opens straight on the edit tab
        // (initialTab 1).
        int visibility = (this.card == null || !this.card.edit.visible || (this.initialTab == 1) ? 8 : 0);
        topTabs.setVisibility(visibility);
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(this.listener != null) {
            // A PRIMARY card type uses the Default toolbar state; every other type uses Pushed.
            ItemViewState state = this.cardType == ButtonLevel.PRIMARY ? ItemViewState.Default : ItemViewState.Pushed;
            this.listener.updateToolbar(state, PrefsStore.getLoyaltyConfig().getManageTitle());
        }
    }

}
