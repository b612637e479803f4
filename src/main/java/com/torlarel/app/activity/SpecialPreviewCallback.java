/*
 * Dialog callback for one special preview. Confirming opens the feature named by the preview's
 * route and route type at the secondary button level; cancelling does nothing.
 */
package com.torlarel.app.activity;

import com.torlarel.app.model.Feature;
import com.torlarel.app.model.SpecialPreviewData;

import app.dialogs.ButtonLevel;
import app.dialogs.DialogCallback;

public final class SpecialPreviewCallback implements DialogCallback {

    @Override
    public final void onConfirm() {
        SpecialPreviewData data = this.data;
        String routeType = data.getRouteType();
        // A preview with no route type gives no navigation, so confirming then has no effect here.
        if (routeType != null) {
            String route = data.getRoute();
            String targetRouteType = data.getRouteType();
            Feature feature = new Feature(route, targetRouteType);
            activity.navigateToFeature(feature, ButtonLevel.SECONDARY);
        }
    }

    @Override
    public final void onCancel() {
    }

    public SpecialPreviewCallback(NavigationBaseActivity navigationBaseActivity, SpecialPreviewData specialPreviewData) {
        this.activity = navigationBaseActivity;
        this.data = specialPreviewData;
    }

    public final NavigationBaseActivity activity;
    public final SpecialPreviewData data;
}
