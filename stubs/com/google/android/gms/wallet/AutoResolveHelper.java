/*
 * Stand-in for AutoResolveHelper of Google Pay (com.google.android.gms:play-services-wallet), which
 * no Maven repository serves here. Own code. It waits for the task and hands its outcome to the
 * activity's onActivityResult under the given request code, as the library does: a result as
 * RESULT_OK, a cancelled task as RESULT_CANCELED, a failure as RESULT_ERROR with its Status.
 */
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    /** Result code for a failed request; the intent carries the Status under EXTRA_STATUS. */
    public static final int RESULT_ERROR = 1;
    /** Extra of the result intent that holds the failure's Status. */
    public static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, completed -> {
            Intent data = new Intent();
            int resultCode;
            if (completed.isCanceled()) {
                resultCode = Activity.RESULT_CANCELED;
            } else if (completed.isSuccessful()) {
                resultCode = Activity.RESULT_OK;
                Object result = completed.getResult();
                if (result instanceof PaymentData) {
                    data.putExtra(PaymentData.EXTRA_PAYMENT_DATA, ((PaymentData) result).toJson());
                }
            } else {
                resultCode = RESULT_ERROR;
                Exception e = completed.getException();
                Status status = e instanceof ApiException
                        ? new Status(((ApiException) e).getStatusCode(), e.getMessage())
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, e == null ? null : e.getMessage());
                data.putExtra(EXTRA_STATUS, status);
            }
            PendingIntent pending = activity.createPendingResult(requestCode, data,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            try {
                pending.send(resultCode);
            } catch (PendingIntent.CanceledException ignored) {
                // The activity is gone; nobody waits for the result any more.
            }
        });
    }
}
