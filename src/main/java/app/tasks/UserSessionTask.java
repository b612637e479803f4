package app.tasks;

import android.content.ContentValues;

import database.Config;
import database.DatabaseManager;
import identity.UserIdentity;

/**
 * Hands what was recorded for the device's user over to a user who was just identified: the rows
 * of one table (by kind) move from the current uuid to userId. kind 0 is the user attributes,
 * 1 the user events, 3 the survey interactions, 4 the announcement interactions and 5 the stored
 * crashes.
 */
public final class UserSessionTask implements Runnable {
    public final String userId;
    public final int kind;
    private final String previousUuid;

    public UserSessionTask(String userId, int kind) {
        this.userId = userId;
        this.kind = kind;
        this.previousUuid = UserIdentity.getUuid();
    }

    private String table() {
        switch (kind) {
            case 0:
                return "user_attributes_table";
            case 1:
                return "user_events_logs";
            case 3:
            case 4:
                return "user_interaction";
            case 5:
                return "crashes_table";
            default:
                throw new IllegalArgumentException("Unknown user data kind " + kind);
        }
    }

    @Override
    public final void run() {
        if (previousUuid == null || previousUuid.equals(userId)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("uuid", userId);
        String where = "uuid = ?";
        String[] args;
        if (kind == 3 || kind == 4) {
            where = "uuid = ? AND action_on_type = ?";
            args = new String[]{previousUuid, String.valueOf(kind == 3 ? 0 : 1)};
        } else {
            args = new String[]{previousUuid};
        }
        Config db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            db.update(table(), values, where, args);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
    }
}
