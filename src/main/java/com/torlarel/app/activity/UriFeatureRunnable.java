/*
 * Routes the activity to a feature named by a URI's last path segment, run as a Runnable.
 * routeType 0 makes it a PAGE route and any other value a VIEW route.
 */
package com.torlarel.app.activity;

import android.net.Uri;

import com.torlarel.app.model.Feature;

import app.dialogs.RouteType;

public final class UriFeatureRunnable implements Runnable {

    @Override
    public final void run() {
        int routeType = this.routeType;
        Uri uri = this.uri;
        NavigationBaseActivity activity = this.activity;
        switch (routeType) {
            case 0: {
                int defaultIndex = NavigationBaseActivity.defaultIndex;
                // Example: with routeType 0 and a path ending in the segment offers, routeFeature
                // gets a Feature of offers with the PAGE route type. getLastPathSegment gives null
                // for a URI with no path segments.
                activity.routeFeature(new Feature(uri.getLastPathSegment(), RouteType.PAGE.getRouteType()));
                return;
            }
            default: {
                int defaultIndex = NavigationBaseActivity.defaultIndex;
                activity.routeFeature(new Feature(uri.getLastPathSegment(), RouteType.VIEW.getRouteType()));
                return;
            }
        }
    }

    public UriFeatureRunnable(NavigationBaseActivity activity, Uri uri, int routeType) {
        this.routeType = routeType;
        this.activity = activity;
        this.uri = uri;
    }

    public final int routeType;
    public final NavigationBaseActivity activity;
    public final Uri uri;
}
