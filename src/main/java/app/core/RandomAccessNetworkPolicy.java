package app.core;

import java.util.List;
import java.util.RandomAccess;

/**
 * NetworkPolicy over a list with fast positional access, so callers may index into it freely.
 */
public final class RandomAccessNetworkPolicy extends NetworkPolicy implements RandomAccess {

    public RandomAccessNetworkPolicy(MultimapBase multimap, Object key, List delegate, WrappedCollection ancestor) {
        super(multimap, key, delegate, ancestor);
    }
}
