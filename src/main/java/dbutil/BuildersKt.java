package dbutil;

import android.database.Cursor;

/**
 * Cursor reads that must find a value.
 */
public final class BuildersKt {
    private BuildersKt() {
    }

    /** The text in column; throws when the column is missing or holds null. */
    public static String requireString(Cursor cursor, String column) {
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        if (value == null) {
            throw new IllegalStateException("Required value of column " + column + " was null.");
        }
        return value;
    }
}
