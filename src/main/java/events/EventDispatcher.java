package events;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's event bus: post hands an event to every subscriber, on the posting thread.
 */
public final class EventDispatcher {

    /** Receives posted events. */
    public interface Subscriber {
        void onEvent(Object event);
    }

    private static final CopyOnWriteArrayList<Subscriber> SUBSCRIBERS = new CopyOnWriteArrayList<>();

    private EventDispatcher() {
    }

    public static void subscribe(Subscriber subscriber) {
        SUBSCRIBERS.addIfAbsent(subscriber);
    }

    public static void unsubscribe(Subscriber subscriber) {
        SUBSCRIBERS.remove(subscriber);
    }

    public static void post(Object event) {
        for (Subscriber subscriber : SUBSCRIBERS) {
            subscriber.onEvent(event);
        }
    }
}
