package n7;

import android.content.Context;
import android.content.SharedPreferences;

import core.Instabug;

/**
 * Records, per announcement id, where it stands for this user: {@link #STATUS_NEW} (0) until it
 * is recorded, then {@link #STATUS_RECORDED} (1). Kept in the SDK's preferences; without an SDK
 * context every announcement reads as new.
 */
public final class AnnouncementRecorder {
    public static final int STATUS_NEW = 0;
    public static final int STATUS_RECORDED = 1;
    static final String PREFS = "instabug_announcements_status";

    private AnnouncementRecorder() {
    }

    private static SharedPreferences prefs() {
        Context context = Instabug.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getStatus(String announcementId) {
        SharedPreferences prefs = prefs();
        if (prefs == null || announcementId == null) {
            return STATUS_NEW;
        }
        return prefs.getInt(announcementId, STATUS_NEW);
    }

    public static void setStatus(String announcementId, int status) {
        SharedPreferences prefs = prefs();
        if (prefs != null && announcementId != null) {
            prefs.edit().putInt(announcementId, status).apply();
        }
    }
}
