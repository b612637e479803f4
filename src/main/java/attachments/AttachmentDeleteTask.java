package attachments;

import java.io.File;

/**
 * Deletes an attachment file of a bug report that is dropped; reportId is the report it belonged
 * to (whose row goes too), or null when the attachment was not yet in a report.
 */
public final class AttachmentDeleteTask {
    public final File file;
    public final String reportId;

    public AttachmentDeleteTask(File file, String reportId) {
        this.file = file;
        this.reportId = reportId;
    }

    /** Deletes the file; true when it is gone. */
    public boolean deleteFile() {
        return file == null || !file.exists() || file.delete();
    }
}
