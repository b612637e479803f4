package events;

/**
 * Listens to the events that an SDK holder dispatches (session, state and SDK events).
 */
public interface EventObserver {

    void onEvent(Object event);
}
