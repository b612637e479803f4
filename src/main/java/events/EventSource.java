package events;

import chatevents.ChatEventListener;

/**
 * A source of chat events that listeners subscribe to.
 */
public interface EventSource {
    void addListener(ChatEventListener listener);

    void removeListener(ChatEventListener listener);
}
