/*
 * Stores and reads report attachments in one SQLite table. Both methods first create the table
 * when it is missing. retrieve reads the rows whose report_id matches, using a database the caller
 * supplies, while insert opens its own through DatabaseManager.
 */
package app.attachments;

import android.content.ContentValues;
import android.database.Cursor;

import database.Config;
import database.DatabaseManager;
import model.ReportType;

import java.util.ArrayList;

/**
 * Keeps reports' file attachments in the attachments table, each row tied to its report's id.
 */
public final class AttachmentRepository {
    public static final String TABLE_NAME = "attachments_table";

    private AttachmentRepository() {
    }

    private static void ensureTable(Config db) {
        db.execSql("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "name TEXT, local_path TEXT, type TEXT, created_at INTEGER, report_id TEXT)");
    }

    /** The attachments stored for reportId, oldest first. */
    public static ArrayList retrieve(Config db, String reportId) {
        ensureTable(db);
        ArrayList attachments = new ArrayList();
        // A null column list selects all columns, which the loop then reads by name through
        // getColumnIndexOrThrow.
        Cursor cursor = db.query(TABLE_NAME, null, "report_id = ?", new String[]{reportId});
        if (cursor == null) {
            return attachments;
        }
        try {
            while (cursor.moveToNext()) {
                String typeName = cursor.getString(cursor.getColumnIndexOrThrow("type"));
                Attachment attachment = new Attachment(cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("local_path")),
                        typeName != null ? ReportType.valueOf(typeName) : null);
                // The constructor takes no id or creation time, so both are set afterwards from
                // their columns.
                attachment.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                attachment.createdAt = cursor.getLong(cursor.getColumnIndexOrThrow("created_at"));
                attachments.add(attachment);
            }
        } finally {
            // Closed in finally so that a throwing column lookup or valueOf does not leave the
            // cursor open.
            cursor.close();
        }
        return attachments;
    }

    /** Stores the attachment for reportId and returns its row id, or -1 when the insert failed. */
    public static long insert(model.Attachment attachment, String reportId) {
        Config db = DatabaseManager.getInstance().openDatabase();
        ensureTable(db);
        ContentValues values = new ContentValues();
        values.put("name", attachment.name);
        values.put("local_path", attachment.localPath);
        // The enum is stored by its name, which is the form that valueOf in retrieve reads back.
        values.put("type", attachment.type != null ? attachment.type.name() : null);
        values.put("created_at", attachment.createdAt);
        values.put("report_id", reportId);
        return db.insert(TABLE_NAME, values);
    }
}
