package app.util;

import android.content.ContentValues;

import app.settings.InstabugLog;

import database.Config;
import database.DatabaseManager;

/**
 * Small SDK helpers: updating a stored crash by its id and logging an error with its cause.
 */
public final class SdkHelper {

    private SdkHelper() {
    }

    /** Writes values into the crashes_table row of crashId; failures are logged. */
    public static void updateRecord(String crashId, ContentValues values) {
        Config database = DatabaseManager.getInstance().getDatabase();
        try {
            database.beginTransaction();
            database.update("crashes_table", values, "crash_id = ?", new String[]{crashId});
            database.setTransactionSuccessful();
        } catch (Exception e) {
            logWithCause("Updating crash " + crashId + " failed", "IBG-CR", e);
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    /** Logs message under tag with the cause's message, and reports it to the SDK log. */
    public static void logWithCause(String message, String tag, Throwable cause) {
        String text = message + ": " + cause.getMessage();
        com.bumptech.glide.f_2.n(tag, text, cause);
        InstabugLog.log(0, text, cause);
    }
}
