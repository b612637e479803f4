package app.model;

import java.util.ArrayList;
import java.util.UUID;

/**
 * One chat message: who sent it, its chat, body, times, direction, read flag, send state and
 * attachments. A new message gets a fresh id.
 */
public class Message {
    public String id;
    public String chatId;
    public String senderId;
    public String senderName;
    /** What the sender's side supplied with the message. */
    public Object senderInfo;
    public String body;
    public long createdAt;
    public long messagedAt;
    public Direction direction;
    public boolean read;
    public SendState sendState;
    public ArrayList<MessageAttachment> attachments = new ArrayList<>();

    public Message(String senderId, String senderName, Object senderInfo) {
        this.id = UUID.randomUUID().toString();
        this.senderId = senderId;
        this.senderName = senderName;
        this.senderInfo = senderInfo;
    }
}
