package app.collection;

import java.util.Collection;

/**
 * A source of distinct items; readers copy its items into a set of their own.
 */
public final class SetSource {
    public final Collection items;

    public SetSource(Collection items) {
        this.items = items;
    }
}
