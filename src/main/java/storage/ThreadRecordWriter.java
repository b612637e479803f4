package storage;

import app.attachments.AttachmentRepository;

import model.Attachment;

/** Stores the attachments (thread dumps, state files) of an ANR under the ANR's id. */
public final class ThreadRecordWriter {
    private ThreadRecordWriter() {
    }

    /** The attachment's new row id, or -1 when it could not be stored. */
    public static long writeThread(Attachment attachment, String anrId) {
        return AttachmentRepository.insert(attachment, anrId);
    }
}
