package app.util;

import android.util.SparseBooleanArray;

/**
 * A set of event numbers (the player events that happened together), read by position.
 */
public final class EventFlags {

    private final SparseBooleanArray flags;

    public EventFlags(SparseBooleanArray flags) {
        this.flags = flags;
    }

    /** How many events the set holds. */
    public int size() {
        return flags.size();
    }

    /** The event at position index, in increasing event order. */
    public int get(int index) {
        return flags.keyAt(index);
    }
}
