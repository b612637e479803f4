package chats;

/**
 * A file attached to a chat message, as the upload code names it; its state turns "synced" once
 * uploaded.
 */
public class Attachment extends app.model.MessageAttachment {
}
