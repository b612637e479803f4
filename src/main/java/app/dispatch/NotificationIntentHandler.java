package app.dispatch;

import android.app.Activity;

/**
 * Acts on the intent that a push notification opened an activity with: with SwitchClickListener
 * (kind 3) as a view's click listener, a tap routes to the notification's feature (extras
 * fcm_route and fcm_route_type), or opens the inbox when either is missing, and after that the
 * view takes no more taps.
 */
public final class NotificationIntentHandler {
    /** The activity the notification opened; a NavigationBaseActivity when the tap routes. */
    public final Activity activity;

    public NotificationIntentHandler(Activity activity) {
        this.activity = activity;
    }
}
