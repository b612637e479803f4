package cursors;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import eventstore.CursorFunction;
import eventstore.Metadata;

/**
 * Collects rows of a query into a map. Kind 10 reads event_metadata rows (event_id, name, value)
 * into a set of {@link Metadata} per event id (a Long).
 */
public final class RowCollector implements CursorFunction {
    public final Map map;
    public final int kind;

    public RowCollector(Map map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set<Metadata> entries = (Set<Metadata>) map.get(eventId);
            if (entries == null) {
                entries = new HashSet<>();
                map.put(eventId, entries);
            }
            entries.add(new Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
