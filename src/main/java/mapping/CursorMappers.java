package mapping;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

import transport.TransportTarget;

/**
 * Turns query results of the event store into values. TRANSPORT_CONTEXTS reads rows of
 * (_id, backend_name, priority, extras) into TransportTargets; extras are Base64 text or null.
 */
public final class CursorMappers {

    /** Maps a whole cursor to a value. */
    public interface Mapper {
        Object map(Cursor cursor);
    }

    public static final Mapper TRANSPORT_CONTEXTS = cursor -> {
        List<TransportTarget> targets = new ArrayList<>();
        while (cursor.moveToNext()) {
            String extras = cursor.getString(3);
            targets.add(new TransportTarget(cursor.getLong(0), cursor.getString(1), cursor.getInt(2),
                    extras == null ? null : Base64.decode(extras, Base64.DEFAULT)));
        }
        return targets;
    };

    private CursorMappers() {
    }
}
