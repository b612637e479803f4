package events;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context together with the value saved with it. */
public final class Event {
    public final CoroutineContext context;
    public final Object value;

    public Event(CoroutineContext context, Object value) {
        this.context = context;
        this.value = value;
    }
}
