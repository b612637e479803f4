package upload;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import model.ReportType;

/**
 * Collects the files that go with a report before it is sent: each file's uri, its kind and
 * whether it is encrypted.
 */
public final class ReportSender {

    /** A file that goes with the report. */
    public static final class AttachedFile {
        public final Uri uri;
        public final ReportType type;
        public final boolean encrypted;

        AttachedFile(Uri uri, ReportType type, boolean encrypted) {
            this.uri = uri;
            this.type = type;
            this.encrypted = encrypted;
        }
    }

    public final List<AttachedFile> files = new ArrayList<>();

    public synchronized void attachFile(Uri uri, ReportType type, boolean encrypted) {
        if (uri != null) {
            files.add(new AttachedFile(uri, type, encrypted));
        }
    }
}
