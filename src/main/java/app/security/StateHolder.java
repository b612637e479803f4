package app.security;

import eventbus.EventStream;

import presentation.Presenter;

/**
 * The publisher of the SDK core's events (each a type and value pair, such as "network"
 * "activated"): what is registered goes to the core's subscribers. Made once, under the lock on
 * this class.
 */
public final class StateHolder extends Presenter {

    public static StateHolder instance;

    /** The core events' channel. */
    public final EventStream events = new EventStream();

    public static synchronized StateHolder getInstance() {
        if (instance == null) {
            instance = new StateHolder();
        }
        return instance;
    }

    /** Sends the event to the subscribers. */
    @Override
    public void register(Object event) {
        events.post(event);
    }
}
