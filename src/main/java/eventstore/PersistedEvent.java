package eventstore;

import transport.EventContext;
import transport.EventRecord;

/**
 * An event read back from the store: its row id in events, the context it belongs to and the
 * event itself.
 */
public final class PersistedEvent {
    public final long id;
    public final EventContext context;
    public final EventRecord record;

    public PersistedEvent(long id, EventContext context, EventRecord record) {
        this.id = id;
        this.context = context;
        this.record = record;
    }
}
