package chats;

import app.model.ChatStatus;

/**
 * The send states of a chat under the names the chat sync code uses; they are app.model's
 * ChatStatus values.
 */
public final class ChatState {
    public static final ChatStatus SENT = ChatStatus.SENT;
    public static final ChatStatus WAITING_ATTACHMENT_MESSAGE = ChatStatus.WAITING_ATTACHMENT_MESSAGE;
    public static final ChatStatus READY_TO_BE_SENT = ChatStatus.READY_TO_BE_SENT;
    public static final ChatStatus LOGS_READY_TO_BE_UPLOADED = ChatStatus.LOGS_READY_TO_BE_UPLOADED;

    private ChatState() {
    }
}
