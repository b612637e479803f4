package mapping;

import java.util.ArrayList;
import java.util.List;

import ids.IdPair;

/**
 * Remembers which local chat id became which server id, so that late references to a local id can
 * be mapped to the synced chat.
 */
public final class ChatIdRegistry {
    public static ChatIdRegistry instance;

    private final List<IdPair> pairs = new ArrayList<>();

    public synchronized void add(IdPair pair) {
        pairs.add(pair);
    }

    /** The server id of the chat that had localId, or localId when it was not synced. */
    public synchronized String resolve(String localId) {
        for (IdPair pair : pairs) {
            if (pair.localId.equals(localId)) {
                return pair.syncedId;
            }
        }
        return localId;
    }
}
