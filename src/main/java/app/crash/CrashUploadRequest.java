package app.crash;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A crash report whose files are being uploaded: its id, and the attachments that go
 * to the server with it. The list is safe to read while uploads finish on other threads.
 */
public final class CrashUploadRequest {
    public String id;
    public final List attachments = new CopyOnWriteArrayList();

    public CrashUploadRequest(String id) {
        this.id = id;
    }
}
