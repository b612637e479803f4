package chats;

import app.model.SendState;

/**
 * The send states of a chat message under the names the chat sync code uses; they are
 * app.model's SendState values.
 */
public final class MessageState {
    public static final SendState SENT = SendState.SENT;
    public static final SendState READY_TO_BE_SENT = SendState.READY_TO_BE_SENT;
    public static final SendState STAY_OFFLINE = SendState.STAY_OFFLINE;
    public static final SendState READY_TO_BE_SYNCED = SendState.READY_TO_BE_SYNCED;
    public static final SendState SYNCED = SendState.SYNCED;

    private MessageState() {
    }
}
