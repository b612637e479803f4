package chats;

/**
 * A chat message as the chat sync and cache code name it: an app.model.Message, whose send state
 * takes MessageState's values.
 */
public class ChatMessage extends app.model.Message {

    public ChatMessage(String senderId, String senderName, Object senderInfo) {
        super(senderId, senderName, senderInfo);
    }

    @Override
    public String toString() {
        return "Message{id=" + id + ", chatId=" + chatId + ", body=" + body + ", state=" + sendState
                + ", attachments=" + attachments.size() + "}";
    }
}
