package reactive;

import app.rx.EventEmitter;

/**
 * A source that, once subscribed, emits to the emitter it is given.
 */
public interface ScheduledTask {
    void subscribe(EventEmitter emitter);
}
