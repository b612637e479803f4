package attachments;

import android.content.ContentValues;

import database.DatabaseManager;
import model.Attachment;

/**
 * The stored attachments of reports, in attachments_table.
 */
public final class AttachmentStore {

    private AttachmentStore() {
    }

    /**
     * Stores the attachment's name, file and type under the report reportId; the row with the
     * attachment's id is updated.
     */
    public static void update(Attachment attachment, String reportId) {
        ContentValues values = new ContentValues();
        values.put("name", attachment.name);
        values.put("local_path", attachment.localPath);
        values.put("type", attachment.type != null ? attachment.type.toString() : null);
        values.put("report_id", reportId);
        DatabaseManager.getInstance().openDatabase().update("attachments_table", values, "id=?", new String[]{String.valueOf(attachment.id)});
    }
}
