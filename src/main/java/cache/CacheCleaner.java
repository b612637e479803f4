package cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHelper;

/**
 * Trims the stored fatal hangs (fatal_hangs_table) to the newest keep ones; clean(0, ...) deletes
 * them all. Without a context or an open database nothing is touched.
 */
public final class CacheCleaner {

    private CacheCleaner() {
    }

    public static void clean(int keep, Context context) {
        if (context == null) {
            return;
        }
        DatabaseHelper helper = DatabaseHelper.getInstance();
        helper.openDatabase();
        if (!helper.isDatabaseOpen()) {
            return;
        }
        SQLiteDatabase db = helper.db;
        try {
            db.execSQL("DELETE FROM fatal_hangs_table WHERE rowid NOT IN (SELECT rowid FROM fatal_hangs_table ORDER BY rowid DESC LIMIT ?)",
                    new Object[]{Math.max(0, keep)});
        } catch (RuntimeException e) {
            helper.logFailure("Trimming fatal hangs failed: " + e.getMessage());
        }
    }
}
