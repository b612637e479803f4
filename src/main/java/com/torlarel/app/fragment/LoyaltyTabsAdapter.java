/*
 * Supplies pages and titles for the loyalty card pager from a list of LabeledValue tabs, creating
 * a ManageCardFragment or, for a tab whose value is 1, a FormFragment built from the owner's card.
 */
package com.torlarel.app.fragment;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.dialogs.LabeledValue;

public final class LoyaltyTabsAdapter extends FragmentStatePagerAdapter {
    public final ArrayList tabs;
    public final LoyaltyCardFragment2 owner;

    public LoyaltyTabsAdapter(LoyaltyCardFragment2 optowner, FragmentManager optfm, ArrayList opttabs) {
        super(optfm, 0);
        this.owner = optowner;
        this.tabs = opttabs;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        CharSequence title;
        // A position outside the list returns a null title instead of throwing.
        if(position < 0 || position >= this.tabs.size()) {
            title = null;
        }
        else {
            title = ((LabeledValue)this.tabs.get(position)).label;
        }

        return title;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment page;
        // Any value other than 1 yields the manage page; the edit page reads card.edit.webview, so
        // owner.card must be set before the pager asks for it.
        if(((LabeledValue)this.tabs.get(position)).value != 1) {
            page = new ManageCardFragment(this.owner.card);
        }
        else {
            page = new FormFragment(this.owner.card.edit.webview);
        }

        return page;
    }

    @Override
    public final int getCount() {
        return this.tabs.size();
    }

}
