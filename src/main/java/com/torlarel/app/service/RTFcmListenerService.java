/*
 * Receives Firebase Cloud Messaging data messages and turns each one into a local in-app broadcast
 * plus a system notification that opens SplashActivity. Both carry the same six payload fields as
 * extras prefixed with "fcm_". onCreate must take the backend holder through inject before
 * anything else runs. When the token is refreshed, the holder's static registerDevice is given the
 * new token. The static counter is shared by every message handled in the process and supplies
 * both the PendingIntent request code and the notification id.
 */
package com.torlarel.app.service;

import app.media.SwitchDispatcher;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import timber.log.Timber;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.GoodtoGo.finder.R;
import com.torlarel.app.activity.SplashActivity;

import app.network.ServiceHolder;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.dialogs.PrefsStore;
import app.core3.ViewComponentImpl;
import dagger.hilt.android.internal.managers.ServiceComponentManager;


import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;


public class RTFcmListenerService extends FirebaseMessagingService {
    /**
     * Incremented before use, so the first message in a process gets 1. Being static, it restarts
     * at 0 whenever the process is recreated.
     */
    public static int notificationCounter = 0;
    public ServiceHolder pushRegistrar;
    public LocalBroadcastManager notificationHelper;

    @Override
    public final void onCreate() {
        // Runs ahead of super.onCreate. The null check inside inject keeps a holder that is
        // already set from being replaced.
        inject();
        super.onCreate();
        // LocalBroadcastManager delivers only to receivers registered inside this app's own
        // process.
        notificationHelper = LocalBroadcastManager.getInstance(this);
    }

    /**
     * Takes the backend holder from the app's graph through the service component, as Hilt's
     * service base does before the service's own onCreate.
     */
    public final void inject() {
        if (pushRegistrar == null) {
            ViewComponentImpl component = (ViewComponentImpl) new ServiceComponentManager(this).generatedComponent();
            pushRegistrar = (ServiceHolder) component.appComponent.endpointService.get();
        }
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // A key missing from the data map yields null, and that null is still put as an extra
        // below. The "message" key becomes the notification text.
        String body = (String) remoteMessage.getData().getOrDefault("body", null);
        String title = (String) remoteMessage.getData().getOrDefault("message", null);
        String id = (String) remoteMessage.getData().getOrDefault("user_app_notification_id", null);
        String appSubject = (String) remoteMessage.getData().getOrDefault("app_subject", null);
        String routeType = (String) remoteMessage.getData().getOrDefault("route_type", null);
        String route = (String) remoteMessage.getData().getOrDefault("route", null);

        Intent i = new Intent(this, SplashActivity.class);
        // If SplashActivity is already on top of the task, it receives the intent through
        // onNewIntent instead of being created again; any activities above it are cleared.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra("fcm_body", body);
        i.putExtra("fcm_message", title);
        i.putExtra("fcm_user_app_notification_id", id);
        i.putExtra("fcm_app_subject", appSubject);
        i.putExtra("fcm_route_type", routeType);
        i.putExtra("fcm_route", route);


        // Same six extras as the tap intent, so a screen that is already open can react without
        // the user tapping the notification.
        Intent intentObj = new Intent("notif_data");
        intentObj.putExtra("fcm_body", body);
        intentObj.putExtra("fcm_message", title);
        intentObj.putExtra("fcm_user_app_notification_id", id);
        intentObj.putExtra("fcm_app_subject", appSubject);
        intentObj.putExtra("fcm_route_type", routeType);
        intentObj.putExtra("fcm_route", route);
        notificationHelper.sendBroadcast(intentObj);

        notificationCounter++;
        // A distinct request code keeps each PendingIntent separate. With a shared code,
        // FLAG_UPDATE_CURRENT would overwrite the extras of older notifications still shown, so
        // tapping message 1 would open with message 2's fields.
        int mPendingIntentId = notificationCounter;
        PendingIntent mPendingIntent;
        // FLAG_IMMUTABLE only exists from API 23, hence the version split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mPendingIntent = PendingIntent.getActivity(this, mPendingIntentId, i,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            mPendingIntent = PendingIntent.getActivity(this, mPendingIntentId, i,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Uri soundOrder = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // On Android 8 and above, the channel with this id must already exist or the notification
        // is not shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, PrefsStore.getAppConfig().channelId);
        notificationBuilder.setSmallIcon(R.drawable.icon_silhouette);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.app_icon));
        // Only the content text is set; no title is given and the body is not shown.
        notificationBuilder.setContentText(title);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(soundOrder);
        notificationBuilder.setContentIntent(mPendingIntent);

        // Reusing the counter as the id makes each message add a new notification rather than
        // replace the previous one.
        manager.notify(notificationCounter, notificationBuilder.build());
    }

    @Override
    public final void onNewToken(String token) {
        SwitchDispatcher callback = new SwitchDispatcher(9);
        this.pushRegistrar.getClass();
        // The callback above is handed to the registration call together with this context and the
        // new token.
        ServiceHolder.registerDevice(this, token, callback);
        Object[] args = new Object[0];
        Timber.e("new token", args);
    }

}
