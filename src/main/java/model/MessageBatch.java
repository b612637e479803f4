package model;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat message whose attachments are uploaded together; attachments are MessageAttachments.
 */
public class MessageBatch {
    public String messageId;
    public String chatId;
    public final List attachments = new ArrayList();
}
