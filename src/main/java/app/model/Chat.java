package app.model;

import java.util.ArrayList;

/**
 * A chat held in the chats memory cache: its id, its messages and where it stands in sending.
 */
public class Chat {
    public String id;
    public ArrayList messages = new ArrayList();
    public ChatStatus state;

    public Chat(String id) {
        this.id = id;
    }

    /** Messages of this chat that are not read yet. */
    public int getUnreadCount() {
        int unread = 0;
        if (messages != null) {
            for (Object message : messages) {
                if (message instanceof Message && !((Message) message).read) {
                    unread++;
                }
            }
        }
        return unread;
    }
}
