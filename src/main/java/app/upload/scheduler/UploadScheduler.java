package app.upload.scheduler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.upload.PendingUpload;

/**
 * Keeps the uploads that are due, by id, with their latest state; an upload whose logs were sent
 * (state 3) counts as done.
 */
public final class UploadScheduler {
    private static final Map<String, PendingUpload> DUE = new ConcurrentHashMap<>();

    private UploadScheduler() {
    }

    public static void schedule(PendingUpload upload) {
        if (upload.state == 3) {
            DUE.remove(upload.id);
        } else {
            upload.attempts++;
            DUE.put(upload.id, upload);
        }
    }

    public static java.util.Collection<PendingUpload> due() {
        return DUE.values();
    }
}
