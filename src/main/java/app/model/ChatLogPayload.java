package app.model;

import java.io.Serializable;

/**
 * The logs of one chat that are uploaded with it.
 */
public final class ChatLogPayload implements Serializable {
    public final String chatId;
    public final String logs;

    public ChatLogPayload(String chatId, String logs) {
        this.chatId = chatId;
        this.logs = logs;
    }
}
