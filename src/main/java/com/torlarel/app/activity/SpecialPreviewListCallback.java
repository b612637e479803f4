/*
 * Dialog callback for a special preview shown from a list of them. Confirm and cancel both first
 * record the preview. Without sessionFilter they post a preview_special action for its id; with
 * sessionFilter set they add it to the activity's shownSpecialPreviewIds instead. Confirming a
 * preview that has a route type opens that feature. Otherwise, and always on cancel, the list goes
 * back to showSpecialPreview when it holds more than one preview.
 */
package com.torlarel.app.activity;

import com.torlarel.app.model.Feature;
import com.torlarel.app.model.SpecialPreviewData;

import java.util.List;

import app.dialogs.ButtonLevel;
import app.dialogs.DialogCallback;
import app.api.ServiceFactory;

public final class SpecialPreviewListCallback implements DialogCallback {

    @Override
    public final void onConfirm() {
        SpecialPreviewData data = this.data;
        if (!data.sessionFilter) {
            String id = data.getId();
            String eventType = "preview_special";
            // The event type string fills both the first and the last argument, and the reply goes
            // to an s0_2 of kind 3.
            ServiceFactory.getInstance().saveAction(eventType, "Android", id, eventType).enqueue(new androidx.lifecycle.s0_2(3));
        } else {
            activity.shownSpecialPreviewIds.add(data);
        }
        String routeType = data.getRouteType();
        if (routeType == null) {
            int count = list.size();
            // Example: with three previews, a confirm with no route type calls showSpecialPreview
            // again with the same list; with one preview, nothing more is shown.
            if (count > 1) {
                NavigationBaseActivity.showSpecialPreview(activity, list);
            }
        } else {
            String route = data.getRoute();
            String targetRouteType = data.getRouteType();
            Feature navigateItem = new Feature(route, targetRouteType);
            activity.navigateToFeature(navigateItem, ButtonLevel.SECONDARY);
        }
    }

    @Override
    public final void onCancel() {
        SpecialPreviewData data = this.data;
        if (!data.sessionFilter) {
            String id = data.getId();
            String eventType = "preview_special";
            ServiceFactory.getInstance().saveAction(eventType, "Android", id, eventType).enqueue(new androidx.lifecycle.s0_2(3));
        } else {
            activity.shownSpecialPreviewIds.add(data);
        }
        int count = list.size();
        // The same rule as in onConfirm: a list of more than one preview is shown again, and a
        // single preview ends here.
        if (count > 1) {
            NavigationBaseActivity.showSpecialPreview(activity, list);
        }
    }

    public SpecialPreviewListCallback(NavigationBaseActivity navigationBaseActivity, SpecialPreviewData specialPreviewData, List list) {
        this.activity = navigationBaseActivity;
        this.data = specialPreviewData;
        this.list = list;
    }

    public final NavigationBaseActivity activity;
    public final SpecialPreviewData data;
    public final List list;
}
