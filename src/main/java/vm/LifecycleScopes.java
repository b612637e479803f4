package vm;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONException;

import bn.a_2;
import bn.Survey;
import bn.c_2;

import database.Config;
import database.DatabaseManager;

import xm.g_2;
import xm.j_2;

/**
 * Reads and writes the rows of surveys_table. Writers lock this class, so that they take turns.
 */
public final class LifecycleScopes {

    private LifecycleScopes() {
    }

    /**
     * The survey stored in the cursor's current row. Integer flags read as true only when 1.
     * Malformed JSON in the questions, targetAudiences or userEvents column throws.
     */
    public static Survey fromCursor(Cursor cursor) throws JSONException {
        Survey survey = new Survey();
        survey.id = cursor.getLong(cursor.getColumnIndex("survey_id"));
        survey.type = cursor.getInt(cursor.getColumnIndex("survey_type"));
        survey.title = cursor.getString(cursor.getColumnIndex("survey_title"));
        survey.token = cursor.getString(cursor.getColumnIndex("survey_token"));
        survey.paused = cursor.getInt(cursor.getColumnIndex("paused")) == 1;
        survey.questions = c_2.listFromJson(cursor.getString(cursor.getColumnIndex("questions")));
        j_2 record = survey.f;
        record.answered = cursor.getInt(cursor.getColumnIndex("answered")) == 1;
        record.f = cursor.getLong(cursor.getColumnIndex("dismissed_at"));
        record.shownAt = cursor.getLong(cursor.getColumnIndex("shown_at"));
        record.D = cursor.getInt(cursor.getColumnIndex("isCancelled")) == 1;
        record.L = cursor.getInt(cursor.getColumnIndex("attemptCount"));
        record.H = cursor.getInt(cursor.getColumnIndex("eventIndex"));
        record.M = cursor.getInt(cursor.getColumnIndex("shouldShowAgain")) == 1;
        record.sessionCounter = cursor.getInt(cursor.getColumnIndex("sessionCounter"));
        record.c.conditionsOperator = cursor.getString(cursor.getColumnIndex("conditions_operator"));
        record.c.parseTargetAudiences(cursor.getString(cursor.getColumnIndex("targetAudiences")));
        record.c.actionsFromJson(cursor.getString(cursor.getColumnIndex("userEvents")));
        String state = cursor.getString(cursor.getColumnIndex("surveyState"));
        for (g_2 value : g_2.values()) {
            if (value.toString().equals(state)) {
                record.Q = value;
            }
        }
        return survey;
    }

    /** The columns that a survey's answers and user interaction change. */
    public static ContentValues toContentValues(a_2 survey) throws JSONException {
        j_2 record = survey.f;
        ContentValues values = new ContentValues();
        values.put("questions", c_2.listToJson(survey.questions));
        values.put("answered", record.answered ? 1 : 0);
        values.put("dismissed_at", record.f);
        values.put("shown_at", record.shownAt);
        values.put("isCancelled", record.D ? 1 : 0);
        values.put("attemptCount", record.L);
        values.put("eventIndex", record.H);
        values.put("shouldShowAgain", record.M ? 1 : 0);
        values.put("sessionCounter", record.sessionCounter);
        values.put("userEvents", record.c.actionsToJson());
        values.put("surveyState", record.Q == null ? null : record.Q.toString());
        return values;
    }

    /**
     * Stores the survey's answers and user interaction in its row. A survey without a row changes
     * nothing.
     */
    public static void update(a_2 survey) throws JSONException {
        ContentValues values = toContentValues(survey);
        synchronized (LifecycleScopes.class) {
            Config database = DatabaseManager.getInstance().openDatabase();
            try {
                database.update("surveys_table", values, "survey_id=? ", new String[]{String.valueOf(survey.id)});
            } finally {
                database.close();
            }
        }
    }

    /**
     * Writes the survey as a row of surveys_table in the given open database, replacing any row
     * with its id. The caller holds the lock on this class and owns the transaction. A survey
     * whose questions or conditions cannot be written as JSON is logged and left out.
     */
    public static void insert(Config database, a_2 survey) {
        ContentValues values;
        try {
            values = toContentValues(survey);
        } catch (JSONException e) {
            com.bumptech.glide.f_2.n("IBG-Surveys", "survey insertion failed due to " + e.getMessage(), e);
            return;
        }
        values.put("survey_id", survey.id);
        values.put("survey_type", survey.type);
        values.put("survey_title", survey.title);
        values.put("survey_token", survey.token);
        values.put("paused", survey.paused ? 1 : 0);
        values.put("conditions_operator", survey.f.c.conditionsOperator);
        org.json.JSONArray audiences = new org.json.JSONArray();
        try {
            for (Object condition : survey.f.c.conditions) {
                audiences.put(((xm.ConditionModel) condition).toJson());
            }
        } catch (JSONException e) {
            com.bumptech.glide.f_2.n("IBG-Surveys", "survey insertion failed due to " + e.getMessage(), e);
            return;
        }
        values.put("targetAudiences", audiences.toString());
        database.delete("surveys_table", "survey_id=? ", new String[]{String.valueOf(survey.id)});
        database.insert("surveys_table", values);
    }
}
