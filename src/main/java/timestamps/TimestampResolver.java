package timestamps;

import java.io.File;

import model.Attachment;

/**
 * Works out when an attachment of a report was made, so that it can be told apart from files made
 * after the incident.
 */
public final class TimestampResolver {

    private TimestampResolver() {
    }

    /**
     * The last-modified time (ms) of the attachment's file; -1 when the attachment has no file or
     * its time cannot be read. incidentTimestamp is the time of the incident the file belongs to.
     */
    public static long resolve(Attachment attachment, long incidentTimestamp) {
        if (attachment == null || attachment.localPath == null) {
            return -1L;
        }
        File file = new File(attachment.localPath);
        if (!file.exists()) {
            return -1L;
        }
        long modified = file.lastModified();
        if (modified <= 0L) {
            return -1L;
        }
        return modified;
    }
}
