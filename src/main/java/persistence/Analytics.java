/*
 * Loads announcements in two passes: first the matching ids from announcement_table through one
 * cursor, then each announcement by id through CoreUtils.getAnnouncement, dropping ids that load
 * as null.
 */
package persistence;

import android.database.Cursor;

import java.util.ArrayList;

import com.bumptech.glide.CoreUtils;

import database.Config;
import database.DatabaseManager;
import pm.Announcement;

/**
 * Reads the stored announcements (announcement_table), each as CoreUtils.getAnnouncement loads
 * it. A failed read gives the announcements read so far.
 */
public final class Analytics {

    private Analytics() {
    }

    public static ArrayList<Announcement> getAllAnnouncements() {
        return load(null, null);
    }

    /** The stored announcements of type (100 for update messages, 101 for what's new). */
    public static ArrayList<Announcement> getAnnouncementsByType(int type) {
        return load("announcement_type=? ", new String[] {String.valueOf(type)});
    }

    private static synchronized ArrayList<Announcement> load(String selection, String[] selectionArgs) {
        ArrayList<Long> ids = new ArrayList<>();
        Config database = DatabaseManager.getInstance().openDatabase();
        // A null selection with null arguments reads every row; otherwise announcement_type=?
        // takes the type as text, for example type 101 gives the argument "101".
        try (Cursor cursor = database.query("announcement_table", new String[] {"announcement_id"}, selection, selectionArgs)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getLong(0));
                }
            }
        } catch (Exception | OutOfMemoryError e) {
            // OutOfMemoryError is caught too; the ids read before the failure are still loaded
            // below.
            CoreUtils.logErrorWithCause("IBG-Surveys", "Reading announcements failed due to " + e.getMessage(), e);
        } finally {
            // Runs on success and failure alike, after try-with-resources has already closed the
            // cursor.
            database.close();
        }
        ArrayList<Announcement> announcements = new ArrayList<>();
        for (Long id : ids) {
            Announcement announcement = CoreUtils.getAnnouncement(id);
            if (announcement != null) {
                announcements.add(announcement);
            }
        }
        return announcements;
    }
}
