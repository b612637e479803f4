package app.surveys;

import android.content.ContentValues;

import org.json.JSONException;

import database.Config;
import database.DatabaseManager;
import xm.AnnouncementRecord;

/**
 * Rows of the user_interaction table: one per survey (or announcement), user uuid and action
 * type. Writers lock this class.
 */
public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    /** The row of an interaction, in the columns that the lookup reads back. */
    public static ContentValues toContentValues(AnnouncementRecord record) throws JSONException {
        ContentValues values = new ContentValues();
        values.put("survey_id", record.surveyId);
        values.put("uuid", record.uuid);
        values.put("action_on_type", record.actionOnType);
        values.put("answered", record.answered ? 1 : 0);
        values.put("dismissed_at", record.dismissedAt);
        values.put("shown_at", record.shownAt);
        values.put("isCancelled", record.cancelled ? 1 : 0);
        values.put("attemptCount", record.attemptCount);
        values.put("eventIndex", record.eventIndex);
        values.put("shouldShowAgain", record.shouldShowAgain ? 1 : 0);
        values.put("sessionCounter", record.sessionCounter);
        values.put("surveyTargeting", record.conditions.toJson().toString());
        values.put("is_already_shown", record.alreadyShown ? 1 : 0);
        return values;
    }

    /** Writes the interaction over its stored row (same survey, uuid and action type). */
    public static synchronized void update(AnnouncementRecord record) throws JSONException {
        String where = "survey_id=? AND uuid=? AND action_on_type=?";
        String[] args = {String.valueOf(record.surveyId), record.uuid, String.valueOf(record.actionOnType)};
        Config db = DatabaseManager.getInstance().getDatabase();
        try {
            db.update("user_interaction", toContentValues(record), where, args);
        } finally {
            db.close();
        }
    }
}
