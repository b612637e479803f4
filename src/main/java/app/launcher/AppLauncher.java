package app.launcher;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

/**
 * Shows the store's confirmation screens (e.g. to allow a large download over mobile data) that
 * the store hands over as a PendingIntent; the answer comes back to the activity's result.
 */
public class AppLauncher {

    /** Starts the confirmation for activity; false when the intent was already cancelled. */
    public boolean launch(Activity activity, PendingIntent confirmation, int requestCode) {
        try {
            activity.startIntentSenderForResult(confirmation.getIntentSender(), requestCode, null, 0, 0, 0);
            return true;
        } catch (IntentSender.SendIntentException e) {
            Log.w("AssetDelivery", "Confirmation screen could not be shown", e);
            return false;
        }
    }
}
