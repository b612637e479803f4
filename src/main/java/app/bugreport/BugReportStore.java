package app.bugreport;

import app.database.ContentValuesBuilder;
import database.DatabaseManager;
import database.Config;

/**
 * The bug reports' store (bugs_table) as the reporting and ANR code see it: the shared store of
 * {@link app.core.BugReportStore}, with updates and deletes of one report by its id. Instances
 * hold the SDK core they were made for (null where no core is needed).
 */
public class BugReportStore extends app.core.BugReportStore {

    /** The SDK core the store was made for, or null. */
    public final Object core;

    public BugReportStore() {
        this(null);
    }

    public BugReportStore(Object core) {
        this.core = core;
    }

    /**
     * Writes the given column values into the row of report id and returns how many rows
     * changed (0 when no report has that id).
     */
    public int updateBug(ContentValuesBuilder values, String id) {
        Config db = DatabaseManager.getInstance().openDatabase();
        String[] whereArgs = {id};
        int updated;
        db.beginTransaction();
        try {
            updated = db.update("bugs_table", values.toContentValues(), "id=? ", whereArgs);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        db.close();
        return updated;
    }

    /** Removes every stored bug report and the attachments stored for them. */
    public void deleteAllBugs() {
        database.Config db = database.DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            db.delete("bugs_table", null, null);
            db.execSql("CREATE TABLE IF NOT EXISTS " + app.attachments.AttachmentRepository.TABLE_NAME + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "name TEXT, local_path TEXT, type TEXT, created_at INTEGER, report_id TEXT)");
            db.delete(app.attachments.AttachmentRepository.TABLE_NAME, null, null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Removes the report with the given id; no matching row is not an error. */
    public void delete(String id) {
        deleteBugById(id);
    }
}
