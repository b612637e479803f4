package eventstore;

import android.database.Cursor;

import java.util.List;

import transport.EventContext;
import transport.EventRecord;

/**
 * Turns the rows of an events query into {@link PersistedEvent}s of one context and adds them to
 * a list. The query's columns are, in order: _id, transport_name, timestamp_ms, uptime_ms,
 * payload_encoding, payload, code, inline. A payload that is not inline is read from
 * event_payloads through the store.
 */
public final class EventRowReader implements CursorFunction {
    public final EventStore store;
    public final List events;
    public final EventContext context;
    public final int kind;

    public EventRowReader(EventStore store, List events, EventContext context, int kind) {
        this.store = store;
        this.events = events;
        this.context = context;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            boolean inline = cursor.getInt(7) != 0;
            byte[] payload = inline ? cursor.getBlob(5) : store.readPayload(id);
            Integer code = cursor.isNull(6) ? null : cursor.getInt(6);
            EventRecord record = new EventRecord(cursor.getString(1), code, cursor.getString(4), payload,
                    cursor.getLong(2), cursor.getLong(3), null);
            events.add(new PersistedEvent(id, context, record));
        }
        return null;
    }
}
