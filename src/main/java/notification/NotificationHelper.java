package notification;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.model.Message;

import com.instabug.chat.R;
import com.instabug.chat.ui.ChatActivity;

import java.util.List;

/**
 * Tells the user about chat replies that came in: with the conversations list on screen a short
 * sound is enough; otherwise a notification opens the chats screen.
 */
public final class NotificationHelper {
    public static final String CHANNEL_ID = "ibg_chat_replies";
    public static final int NOTIFICATION_ID = 0x1b9;

    private static NotificationHelper instance;

    private NotificationHelper() {
    }

    public static synchronized NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    /** Plays the default notification sound while the chats list is shown in the activity. */
    public void notifyActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone ringtone = sound == null ? null : RingtoneManager.getRingtone(activity.getApplicationContext(), sound);
        if (ringtone != null) {
            ringtone.play();
        }
    }

    /**
     * Posts one notification for the new messages: a single one names its sender and shows its
     * text, several show their count. An empty list posts nothing.
     */
    public void showNotification(Context context, List messages) {
        if (context == null || messages == null || messages.isEmpty()) {
            return;
        }
        Message last = null;
        for (Object item : messages) {
            if (item instanceof Message) {
                last = (Message) item;
            }
        }
        String title;
        String text;
        if (messages.size() == 1 && last != null) {
            String sender = last.senderName != null ? last.senderName : "";
            title = context.getString(R.string.ibg_chat_notification_title, sender);
            text = last.body != null ? last.body : "";
        } else {
            title = context.getString(R.string.ibg_chat_notification_title_many, messages.size());
            text = last != null && last.body != null ? last.body : "";
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.ibg_chat_notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, ChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        try {
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            // Without the notification permission the reply is only seen when the chats open.
            com.bumptech.glide.f_2.n("IBG-Chats", "Couldn't post the new messages notification", e);
        }
    }
}
