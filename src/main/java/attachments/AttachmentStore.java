package attachments;

import android.content.ContentValues;

import app.attachments.AttachmentRepository;
import database.Config;
import database.DatabaseManager;
import model.Attachment;

/**
 * The stored attachments of reports, in the attachments table of AttachmentRepository.
 */
public final class AttachmentStore {

    private AttachmentStore() {
    }

    /**
     * Files the attachment under the report reportId: a stored attachment (id set) has its row
     * updated, a new one is inserted and takes the new row's id.
     */
    public static void update(Attachment attachment, String reportId) {
        if (attachment.id == -1) {
            attachment.id = AttachmentRepository.insert(attachment, reportId);
            return;
        }
        ContentValues values = new ContentValues();
        values.put("name", attachment.name);
        values.put("local_path", attachment.localPath);
        values.put("type", attachment.type != null ? attachment.type.name() : null);
        values.put("report_id", reportId);
        Config db = DatabaseManager.getInstance().openDatabase();
        db.update(AttachmentRepository.TABLE_NAME, values, "id = ?", new String[]{String.valueOf(attachment.id)});
    }
}
