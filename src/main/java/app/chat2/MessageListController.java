package app.chat2;

/**
 * The chat screen as the message list drives it: it opens the attachments the user taps.
 */
public interface MessageListController extends AttachmentCallback {

    /** Opens an image or video attachment from its local path or remote url. */
    void openAttachment(String url);

    /** Opens a file attachment stored at the given local path. */
    void openAttachmentFile(String path);
}
