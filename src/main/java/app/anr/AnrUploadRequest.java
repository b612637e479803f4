package app.anr;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An ANR (app not responding) report whose files are being uploaded: its id, and the
 * attachments that go to the server with it. The list is safe to read while uploads finish on
 * other threads.
 */
public final class AnrUploadRequest implements UploadResult {
    public String id;
    public final List attachments = new CopyOnWriteArrayList();

    public AnrUploadRequest(String id) {
        this.id = id;
    }
}
