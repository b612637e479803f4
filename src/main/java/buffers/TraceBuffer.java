package buffers;

import java.util.Arrays;

import app.apm2.ClockSnapshot;
import lifecycle.EmptyLifecycleEvent;

/**
 * The lifecycle events of one screen trace, one slot per kind of event (SLOTS of them): created,
 * started, resumed and so on. Every slot starts with the EmptyLifecycleEvent placeholder.
 */
public final class TraceBuffer {
    public static final int SLOTS = 9;

    public final Object entries;

    public TraceBuffer() {
        ClockSnapshot[] events = new ClockSnapshot[SLOTS];
        Arrays.fill(events, EmptyLifecycleEvent.INSTANCE);
        this.entries = events;
    }

    /** The event in slot index, or null while it is still the placeholder. */
    public ClockSnapshot get(int index) {
        ClockSnapshot event = ((ClockSnapshot[]) entries)[index];
        return event instanceof EmptyLifecycleEvent ? null : event;
    }
}
