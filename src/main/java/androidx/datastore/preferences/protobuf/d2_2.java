/*
 * Iterates the key set of an EventBundle's bundle, passing hasNext and next straight to that key
 * iterator.
 */
package androidx.datastore.preferences.protobuf;

import java.util.Iterator;

import app.analytics.EventBundle;

/**
 * Walks the parameter names of an EventBundle. Removal is not supported.
 */
public final class d2_2 implements Iterator {
    private final Iterator keys;

    public d2_2(EventBundle bundle) {
        this.keys = bundle.bundle.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public final Object next() {
        return keys.next();
    }

    @Override
    public final void remove() {
        // Throws instead of delegating, so walking the names never deletes a parameter from the
        // bundle.
        throw new UnsupportedOperationException("Remove not supported");
    }
}
