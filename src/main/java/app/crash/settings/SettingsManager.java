package app.crash.settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.CoreServices;

/**
 * Crash-reporting settings kept across launches: when crashes were last uploaded and until when
 * the server asked us to stop sending them.
 */
public final class SettingsManager {
    public static final String PREFS_NAME = "instabug_crash";
    public static final String KEY_LAST_UPLOAD = "last_crash_upload_time";
    public static final String KEY_LIMITED_UNTIL = "crashes_rate_limited_until";

    private static SettingsManager instance;

    /** Used while no context is available yet; values then last only for this process. */
    private long lastUploadTime;
    private long limitedUntil;

    public static synchronized SettingsManager getInstance() {
        if (instance == null) {
            instance = new SettingsManager();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        Context context = CoreServices.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public final synchronized void setLastUploadTime(long time) {
        this.lastUploadTime = time;
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putLong(KEY_LAST_UPLOAD, time).apply();
        }
    }

    public final synchronized long getLastUploadTime() {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getLong(KEY_LAST_UPLOAD, this.lastUploadTime) : this.lastUploadTime;
    }

    /** The server answered "too many requests": no crash is sent for the next retryAfter seconds. */
    public final synchronized void onRateLimited(long retryAfterSeconds) {
        this.limitedUntil = System.currentTimeMillis() + retryAfterSeconds * 1000L;
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putLong(KEY_LIMITED_UNTIL, this.limitedUntil).apply();
        }
    }

    public final synchronized boolean isRateLimited() {
        SharedPreferences prefs = prefs();
        long until = prefs != null ? prefs.getLong(KEY_LIMITED_UNTIL, this.limitedUntil) : this.limitedUntil;
        return System.currentTimeMillis() < until;
    }
}
