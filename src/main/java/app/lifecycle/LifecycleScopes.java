package app.lifecycle;

import java.io.File;

import app.attachments.Attachment;

/**
 * Attachment book-keeping once an upload has gone through.
 */
public final class LifecycleScopes {

    private LifecycleScopes() {
    }

    /**
     * The attachment of request requestId is uploaded: its local copy is deleted and its path
     * cleared. A copy that cannot be deleted keeps its path and is logged.
     */
    public static void markUploaded(Attachment attachment, String requestId) {
        if (attachment.localPath == null) {
            return;
        }
        File file = new File(attachment.localPath);
        if (file.exists() && !file.delete()) {
            com.bumptech.glide.f_2.m("IBG-CR", "Couldn't delete uploaded attachment " + attachment.name + " of " + requestId);
            return;
        }
        attachment.localPath = null;
    }
}
