package anrstore;

import android.database.Cursor;

import database.Config;
import database.DatabaseManager;

import java.util.ArrayList;

/**
 * Reads the stored ANRs (anrs_table) of the SDK's database.
 */
public final class ConfigUtils {
    private static final String TABLE = "anrs_table";

    private ConfigUtils() {
    }

    /** The ids of the stored ANRs; empty when none or when the database cannot be read. */
    public static ArrayList<String> getAnrIds() {
        ArrayList<String> ids = new ArrayList<>();
        Config database = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = database.query(TABLE, new String[]{"anr_id"}, null, null);
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getString(0));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.closeDatabase();
        }
        return ids;
    }

    /** How many ANRs are stored. */
    public static int getAnrCount() {
        return getAnrIds().size();
    }
}
