package app.records;

import android.database.Cursor;

import database.Config;
import database.DatabaseManager;

import java.util.HashMap;

/** Argument checks and the stored user attributes used by app.util.SdkUtils. */
public final class AnnouncementRecorder {
    private AnnouncementRecorder() {
    }

    /** Returns value, or throws IllegalArgumentException naming it when it is negative. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /**
     * Stores value under key for the current user (type 0: set by the app). A key already
     * stored for the user gets the new value.
     */
    public static void setUserAttribute(String key, String value) {
        java.util.ArrayList attributes = new java.util.ArrayList();
        attributes.add(new models.UserAttribute(key, value, identity.UserIdentity.getUuid(),
                !identity.UserIdentity.isIdentified(), 0));
        app.util.SdkUtils.saveUserAttributes(attributes);
    }

    /** Every stored user attribute as key to value; later rows of the same key win. */
    public static HashMap getUserAttributes() {
        HashMap attributes = new HashMap();
        Config database = DatabaseManager.getInstance().getDatabase();
        Cursor cursor = database.query("user_attributes_table", new String[]{"key", "value"}, null, null);
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    attributes.put(cursor.getString(0), cursor.getString(1));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }
        return attributes;
    }
}
