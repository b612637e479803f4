package qrscan;

import app.model.Chat;
import app.model.Message;

import java.util.Comparator;

/**
 * Orders values by kind. Kind 1 orders chats by the time of their latest message, a chat without
 * messages first; any other kind orders Comparable values by their natural order.
 */
public final class PatternHolder implements Comparator<Object> {
    public final int kind;

    public PatternHolder() {
        this(0);
    }

    public PatternHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 1:
                return Long.compare(latestTime((Chat) a), latestTime((Chat) b));
            default:
                return ((Comparable) a).compareTo(b);
        }
    }

    /** The time of the chat's latest message, or 0 when it has none. */
    static long latestTime(Chat chat) {
        long latest = 0L;
        if (chat == null || chat.messages == null) {
            return latest;
        }
        for (Object item : chat.messages) {
            if (item instanceof Message) {
                Message message = (Message) item;
                long time = message.messagedAt != 0L ? message.messagedAt : message.createdAt;
                latest = Math.max(latest, time);
            }
        }
        return latest;
    }
}
