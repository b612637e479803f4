package com.torlarel.app.fragment;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.c1_2;

import app.dialogs.LabeledValue;

/**
 * Pager adapter for the loyalty card tabs, in which each entry's value chooses the page type.
 */
public final class LoyaltyTabsAdapter extends c1_2 {
    public final ArrayList tabs;
    public final LoyaltyCardFragment2 owner;

    public LoyaltyTabsAdapter(LoyaltyCardFragment2 optowner, FragmentManager optfm, ArrayList opttabs) {
        super(optfm, 0);
        this.owner = optowner;
        this.tabs = opttabs;
    }

    @Override
    public final CharSequence e(int position) {
        CharSequence title;
        // A position outside the list gives a null title instead of throwing.
        if(position < 0 || position >= this.tabs.size()) {
            title = null;
        }
        else {
            title = ((LabeledValue)this.tabs.get(position)).label;
        }

        return title;
    }

    @Override
    public final Fragment m(int position) {
        Fragment page;
        // Value 1 builds the profile edit page from card.edit.webview, and any other value builds
        // the manage-card page. There is no range check here, so ArrayList.get throws for a bad
        // position.
        if(((LabeledValue)this.tabs.get(position)).value != 1) {
            page = new ManageCardFragment(this.owner.card);
        }
        else {
            page = new ProfileEditFragment(this.owner.card.edit.webview);
        }

        return page;
    }

    @Override
    public final int c() {
        return this.tabs.size();
    }

}
