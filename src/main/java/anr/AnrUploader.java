package anr;

import android.content.ContentValues;
import android.content.Context;

import config.ConfigUtils;
import crashupload.AttachmentSender;
import database.Config;
import database.DatabaseManager;
import notifier.AnrNotifier;

/**
 * The steps of an ANR's upload that follow the sending of its report: its attachments go next,
 * and a fully sent ANR leaves anrs_table. A rate-limited ANR stays stored for a later try.
 */
public final class AnrUploader {

    private AnrUploader() {
    }

    /**
     * The report of anr reached the server (it has its token): its attachments are sent, and when
     * all of them were accepted the ANR is done and its row is deleted. Otherwise it stays stored
     * with its token, so only the attachments are tried again.
     */
    public static void onUploaded(Anr anr) {
        if (!AttachmentSender.sendAll("/crashes", anr.id, anr.serverToken)) {
            com.bumptech.glide.f_2.m("IBG-CR", "ANR " + anr.id + " attachments not uploaded yet, will retry");
            return;
        }
        anr.uploadState = 3;
        Config database = DatabaseManager.getInstance().openDatabase();
        try {
            database.delete("anrs_table", "anr_id = ?", new String[]{anr.id});
        } finally {
            database.closeDatabase();
        }
        com.bumptech.glide.f_2.k("IBG-CR", "ANR " + anr.id + " uploaded with its attachments");
        AnrNotifier.getInstance().notifyChanged();
    }

    /**
     * The server refused anr for the rate limit: its state and token are kept in anrs_table, so it
     * is sent again once the limit period (already stored by the caller) has passed.
     */
    public static void onRateLimited(Context context, Anr anr) {
        ContentValues values = new ContentValues();
        values.put("anr_upload_state", anr.uploadState);
        values.put("temporary_server_token", anr.serverToken);
        ConfigUtils.update(anr.id, values);
    }
}
