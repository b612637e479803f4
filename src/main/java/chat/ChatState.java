package chat;

import app.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * What a new-messages notification leads to: mode 1 the list of chats, any other mode the chat
 * of the newest of messages.
 */
public final class ChatState {
    public final int mode;
    public final List<Message> messages;

    public ChatState(int mode, List<Message> messages) {
        this.mode = mode;
        this.messages = messages != null ? messages : new ArrayList<>();
    }
}
