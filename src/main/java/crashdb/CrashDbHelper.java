/*
 * Reads, changes and deletes rows of crashes_table through the shared DatabaseManager. Each method
 * opens the database, runs one statement and closes it again in a finally block, so every open is
 * paired with a close even when the statement or a cursor read throws.
 */
package crashdb;

import android.database.Cursor;
import android.net.Uri;

import crashmodel.Crash;
import database.Config;
import database.DatabaseManager;
import snapshot.StateSnapshot;

import java.util.ArrayList;

/**
 * The stored crash reports (crashes_table) of the SDK's database.
 */
public final class CrashDbHelper {
    private static final String TABLE = "crashes_table";

    private CrashDbHelper() {
    }

    /** Every stored crash, with its saved state file when it has one. */
    public static ArrayList<Crash> retrieveAll() {
        ArrayList<Crash> crashes = new ArrayList<>();
        Config database = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = database.query(TABLE, new String[]{"crash_id", "crash_message", "handled", "state", "threads_details"}, null, null);
        try {
            // Config.query gives null when the query failed; the list then comes back empty.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Indexes 0 to 4 follow the order of the projection array above, so changing
                    // that array means changing these reads. Column 3 holds the state file's URI
                    // as text, and a null value gives the crash no snapshot.
                    String stateUri = cursor.getString(3);
                    StateSnapshot state = stateUri != null ? new StateSnapshot(Uri.parse(stateUri)) : null;
                    // handled is stored as an integer, and any nonzero value reads as true.
                    Crash crash = new Crash(cursor.getString(0), cursor.getString(1), cursor.getInt(2) != 0, state);
                    crash.threadsDetails = cursor.getString(4);
                    crashes.add(crash);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.closeDatabase();
        }
        return crashes;
    }

    /** Writes values into the row of the crash with this id. */
    public static void update(String id, android.content.ContentValues values) {
        Config database = DatabaseManager.getInstance().openDatabase();
        try {
            // Rows are matched by crash_id. The count that Config.update gives is not passed on;
            // it is 0 when no row matches or the write failed.
            database.update(TABLE, values, "crash_id = ?", new String[]{id});
        } finally {
            database.closeDatabase();
        }
    }

    /** Deletes the crash with this id. */
    public static void delete(String id) {
        Config database = DatabaseManager.getInstance().openDatabase();
        try {
            database.delete(TABLE, "crash_id = ?", new String[]{id});
        } finally {
            database.closeDatabase();
        }
    }
}
