package chats;

/**
 * A chat as the chat sync and cache code name it: the memory cache's app.model.Chat, with the
 * messages of the chat (ChatMessage) and its send state (ChatState's values).
 */
public class Chat extends app.model.Chat {

    public Chat(String id) {
        super(id);
    }

    @Override
    public String toString() {
        return "Chat{id=" + id + ", state=" + state + ", messages=" + messages.size() + "}";
    }
}
