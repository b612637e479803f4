package logging;

import app.network2.RequestCallback;

/**
 * Told when all attachments of a message or report are uploaded (onSucceeded) or when their
 * upload failed (onFailed).
 */
public interface AttachmentUploadCallback extends RequestCallback {
}
