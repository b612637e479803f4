package persistence;

import android.content.Context;

import app.database.ContentValuesBuilder;
import cache.CacheCleaner;
import fatalhangs.FatalHangRecord;

/**
 * Turns a fatal hang into the row stored in fatal_hangs_table, and keeps that table to a limit.
 */
public final class FatalHangSerializer {
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TIMESTAMP = "timestamp";
    public static final String COLUMN_MAIN_THREAD = "main_thread_details";
    public static final String COLUMN_THREADS = "threads_details";
    public static final String COLUMN_LAST_ACTIVITY = "last_activity";

    private FatalHangSerializer() {
    }

    /** The row for one hang; thread stacks may hold user data, so they are stored encrypted when that is on. */
    public static ContentValuesBuilder serialize(FatalHangRecord record) {
        ContentValuesBuilder values = new ContentValuesBuilder();
        values.putString(COLUMN_ID, record.id, false);
        values.putLong(COLUMN_TIMESTAMP, record.timestamp, false);
        values.putString(COLUMN_MAIN_THREAD, record.mainThreadData, true);
        values.putString(COLUMN_THREADS, record.restOfThreadsData, true);
        values.putString(COLUMN_LAST_ACTIVITY, record.lastActivity, false);
        return values;
    }

    /** Keeps only the newest limit hangs. */
    public static void trim(int limit, Context context) {
        CacheCleaner.clean(limit, context);
    }
}
