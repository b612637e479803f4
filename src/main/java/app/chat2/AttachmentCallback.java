package app.chat2;

/**
 * Where the chat message list sends taps on message attachments; the chat screen implements it
 * (see MessageListController).
 */
public interface AttachmentCallback {
}
