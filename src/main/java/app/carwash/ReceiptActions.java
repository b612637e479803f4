/*
 * Groups three unrelated callbacks that share two untyped fields, and the real types of those
 * fields depend on which method is called. submitReceipt reads them as the payment tabs adapter
 * and a receipt item, onFailure as an activity-result launcher and a location tracker, and
 * onComplete as a review manager and a fragment. Calling a method on an instance built for another
 * role fails with a ClassCastException. The accept handler of ReceiptCallbackDispatcher builds the
 * receipt variant and hands it to the listeners of the email dialog.
 */
package app.carwash;

import android.app.Dialog;
import android.content.IntentSender;
import android.widget.Toast;

import app.api.ServiceFactory;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;

import com.google.android.play.core.review.ReviewInfo;
import com.torlarel.app.activity.CallbackAdapter;
import com.torlarel.app.model.ReceiptData;

import app.dialogs.DialogHelper;

import com.google.android.gms.tasks.OnCompleteListener;


import com.google.android.gms.tasks.OnFailureListener;

import app.dispatch4.ApiStore;

import app.media.SwitchDispatcher;

import app.location.LocationTracker;

import com.google.android.gms.tasks.Task;

public final class ReceiptActions implements OnFailureListener, OnCompleteListener {
    public final Object launcher;
    public final Object owner;

    public ReceiptActions(Object launcher, Object owner) {
        this.launcher = launcher;
        this.owner = owner;
    }

    /**
     * Shows a loading dialog, then asynchronously queues a request to email this item's receipt to
     * the given address, along with the latitude and longitude stored in the fragment's
     * preferences. The dialog and the adapter both go to the callback that receives the reply.
     */
    public final void submitReceipt(String email) {
        PaymentTabsAdapter adapter = (PaymentTabsAdapter) this.launcher;
        TabsContainerFragment fragment = adapter.fragment;
        Dialog dialog = DialogHelper.showLoadingDialog(fragment.getActivity());
        ServiceFactory.getInstance().emailCarWashReceipt(((ReceiptData.Item) owner).getId(), email,
                fragment.preferences.getLatitude(), fragment.preferences.getLongitude())
                .enqueue(new CallbackAdapter(adapter, 5, dialog));
    }

    /**
     * Handles a failed location-settings check, with the launcher and the location tracker as the
     * two fields.
     */
    @Override
    public final void onFailure(Exception e) {
        androidx.activity.result.ActivityResultLauncher resultLauncher = (androidx.activity.result.ActivityResultLauncher) this.launcher;
        LocationTracker locationTracker = (LocationTracker) this.owner;
        // e must be an ApiException. Status 6 starts the resolution, and 8502 shows a long toast
        // since 1 is Toast.LENGTH_LONG. Any other status is ignored.
        int statusCode = ((ApiException) e).getStatusCode();
        if (statusCode != 6) {
            if (statusCode == 8502) {
                timber.log.Timber.w("location settings are inadequate", new Object[0]);
                Toast.makeText(locationTracker.context,
                        "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", 1)
                        .show();
            }
        } else {
            try {
                // Keeps the checked catch below legal
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                // Status 6 requires e to also be a ResolvableApiException.
                IntentSender intentSender = ((ResolvableApiException) e).getResolution().getIntentSender();
                // The request goes through the launcher, so the outcome of the resolution screen
                // is delivered to whatever registered that launcher, not to this object.
                resultLauncher.launch(new androidx.activity.result.IntentSenderRequest.Builder(intentSender).build());
            } catch (IntentSender.SendIntentException sendError) {
                timber.log.Timber.e(sendError, "location settings resolution failed");
            }
        }
    }

    /**
     * Handles the review-info request, with the review manager and the fragment as the two fields.
     */
    @Override
    public final void onComplete(Task task) {
        ApiStore manager = (ApiStore) this.launcher;
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.owner;
        // On success the task result is taken as ReviewInfo and the review flow is launched on the
        // fragment's activity; requireActivity throws IllegalStateException if the fragment is no
        // longer attached.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task reviewFlow = manager.launchReviewFlow(fragment.requireActivity(), reviewInfo);
            reviewFlow.addOnCompleteListener(new SwitchDispatcher(7));
        } else {
            timber.log.Timber.e("review info request failed", new Object[0]);
            task.getException();
        }
    }
}
