package com.torlarel.app.fragment;

import androidx.fragment.app.FragmentActivity;

import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.activity.NavigationRouter;
import com.torlarel.app.model.Feature;
import com.torlarel.app.model.HeaderBaseData;

import callbacks.HeaderClickCallback;

/**
 * Taps on the loyalty screen's stats header. A tapped sub-header that carries a route opens it the
 * way every feature opens (a route without a route type, or a tap on the row itself, opens
 * nothing). Nothing happens once the screen has left its activity.
 */
public final class StatsHeaderClickListener implements HeaderClickCallback {
    public final LoyaltyContainerFragment fragment;

    public StatsHeaderClickListener(LoyaltyContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHeaderClick(Object obj) {
        if (!(obj instanceof HeaderBaseData.SubHeaderData)) {
            return;
        }
        HeaderBaseData.SubHeaderData subHeader = (HeaderBaseData.SubHeaderData) obj;
        FragmentActivity activity = fragment.getActivity();
        if (subHeader.getRoute() == null || !(activity instanceof NavigationBaseActivity)) {
            return;
        }
        new NavigationRouter((NavigationBaseActivity) activity).openFeature(new Feature(subHeader.getRoute(), subHeader.getRouteType()));
    }
}
