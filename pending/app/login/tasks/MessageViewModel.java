package app.login.tasks;

import androidx.lifecycle.ViewModel;

import events.Event;

import livedata.LiveEvent;

public final class MessageViewModel extends ViewModel {

    public final LiveEvent messages = new LiveEvent();

    /**
     * Each call posts a fresh Event wrapping the message. The first argument is always true.
     */
    public final void postMessage(String message) {
        Event message2 = new Event(true, message);
        this.messages.post(message2);
    }
}
