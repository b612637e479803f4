package app.media;

import events.EventConsumer;

/**
 * Row listener of the wash-code tab: tapping a wash code opens nothing.
 */
public final class NoOpListener implements EventConsumer {

    @Override
    public final void accept(Object item) {
    }
}
