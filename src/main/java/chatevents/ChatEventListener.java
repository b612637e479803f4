package chatevents;

import java.util.Set;

import app.holder2.TaggedHolder;
import app.reporting2.SessionHandler;

/**
 * Listens to an event source for a chat session (TaggedHolder kind 11): each event is passed to
 * the session's handler (second) once; events already seen (first, a set) are skipped.
 */
public final class ChatEventListener {
    public final TaggedHolder owner;
    public final int kind;

    public ChatEventListener(TaggedHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onEvent(Object event) {
        Set seen = (Set) owner.first;
        synchronized (seen) {
            if (!seen.add(event)) {
                return;
            }
        }
        ((SessionHandler) owner.second).onSessionEvent(event);
    }
}
