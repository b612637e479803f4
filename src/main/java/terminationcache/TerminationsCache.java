package terminationcache;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.crashcache.TerminationStore;
import app.database.DatabaseHelper;
import app.termination.TerminationReport;
import database.DatabaseCursor;
import v4.IncidentMetadata;

/**
 * Reads the stored app terminations (terminations_table) back into termination reports.
 */
public final class TerminationsCache {

    /**
     * The rows of terminations_table that match (every column unless columns is given), oldest
     * first unless orderBy says otherwise; null when the database cannot be opened. defaults
     * marks which of the arguments were left to their defaults (nulls here).
     */
    public static DatabaseCursor queryWithDefaults(TerminationsCache cache, DatabaseHelper helper, String[] columns,
                                                   String selection, String[] selectionArgs, String orderBy, int defaults) {
        helper.openDatabase();
        if (!helper.isDatabaseOpen()) {
            return null;
        }
        Cursor cursor = helper.db.query(TerminationStore.TABLE_NAME, columns, selection, selectionArgs, null, null,
                orderBy == null ? "id ASC" : orderBy);
        return cursor == null ? null : new DatabaseCursor(cursor);
    }

    /** The termination of the cursor's current row. */
    public static TerminationReport fromCursor(Context context, Cursor cursor, boolean withState) {
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        TerminationReport report = new TerminationReport(new IncidentMetadata(), id);
        report.attempt = cursor.getInt(cursor.getColumnIndexOrThrow("attempt"));
        int process = cursor.getColumnIndex("process_name");
        report.processName = process < 0 ? null : cursor.getString(process);
        int activity = cursor.getColumnIndex("activity_name");
        report.activityName = activity < 0 ? null : cursor.getString(activity);
        int state = cursor.getColumnIndex("state");
        String stateUri = state < 0 ? null : cursor.getString(state);
        report.stateUri = stateUri == null ? null : Uri.parse(stateUri);
        if (withState && context != null) {
            report.buildStateFile(context);
        }
        return report;
    }

    /** The value of outcome, or fallback when it is a failure (which is logged with message). */
    public static Object getOrReport(Object outcome, Object fallback, String message) {
        return TerminationStore.getOrDefault(outcome, fallback, message);
    }
}
