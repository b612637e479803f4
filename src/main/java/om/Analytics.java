package om;

import android.content.ContentValues;

import database.DatabaseManager;
import pm.Announcement;
import pm.AnnouncementParser;
import xm.AnnouncementRecord;

/**
 * Writes announcements to announcement_table: the row form of an announcement, and the update of
 * a stored row. f_2.g holds this class's lock while it inserts or updates.
 */
public final class Analytics {

    private Analytics() {
    }

    /**
     * The columns of one announcement row, the ones f_2.c reads back. Flags are stored as 1 or 0;
     * items and supported locales as JSON array text.
     */
    public static ContentValues toContentValues(Announcement announcement) {
        ContentValues values = new ContentValues();
        values.put("announcement_id", announcement.id);
        values.put("announcement_type", announcement.type);
        values.put("announcement_title", announcement.title);
        AnnouncementRecord record = announcement.record;
        values.put("conditions_operator", record.conditions.conditionsOperator);
        values.put("answered", record.answered ? 1 : 0);
        values.put("dismissed_at", record.dismissedAt);
        values.put("shown_at", record.shownAt);
        values.put("isCancelled", record.cancelled ? 1 : 0);
        values.put("eventIndex", record.eventIndex);
        values.put("isAlreadyShown", record.alreadyShown ? 1 : 0);
        values.put("paused", announcement.paused ? 1 : 0);
        values.put("targetAudiences", targetAudiences(record));
        values.put("announcement", AnnouncementParser.toJson(announcement.announcementItems).toString());
        values.put("announceAssetsStatus", announcement.assetsStatus);
        values.put("supportedLocales", new org.json.JSONArray(announcement.localization.supportedLocales).toString());
        values.put("isLocalized", announcement.localization.localized ? 1 : 0);
        values.put("currentLocale", announcement.localization.currentLocale);
        if (announcement.surveyState != null) {
            values.put("surveyState", announcement.surveyState.toString());
        }
        return values;
    }

    /** The conditions as the JSON array text that AnnouncementConditions.parseTargetAudiences reads. */
    private static String targetAudiences(AnnouncementRecord record) {
        org.json.JSONArray array = new org.json.JSONArray();
        for (xm.ConditionModel condition : record.conditions.conditions) {
            try {
                array.put(condition.toJson());
            } catch (org.json.JSONException e) {
                // a condition that cannot be written is left out
            }
        }
        return array.toString();
    }

    /** Overwrites the stored row that has the announcement's id; no row, no change. */
    public static void updateAnnouncement(Announcement announcement) {
        DatabaseManager.getInstance().openDatabase().update("announcement_table", toContentValues(announcement),
                "announcement_id=? ", new String[]{String.valueOf(announcement.id)});
    }
}
