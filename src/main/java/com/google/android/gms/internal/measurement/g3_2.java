package com.google.android.gms.internal.measurement;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.core.CompactHashMap;

/**
 * Base iterator over the slots of a CompactHashMap. Subclasses say what a slot yields in b(int).
 * A change to the map made other than through this iterator ends the walk with a
 * ConcurrentModificationException.
 */
public abstract class g3_2 implements Iterator {
    private final CompactHashMap owner;
    private int expectedMetadata;
    private int currentIndex;
    private int indexToRemove = -1;

    public g3_2(CompactHashMap map) {
        this.owner = map;
        this.expectedMetadata = map.metadata;
        this.currentIndex = map.firstEntryIndex();
    }

    /** What the slot at index yields. */
    public abstract Object b(int index);

    private void checkForModification() {
        if (owner.metadata != expectedMetadata) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return currentIndex >= 0;
    }

    @Override
    public Object next() {
        checkForModification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int index = currentIndex;
        indexToRemove = index;
        Object result = b(index);
        currentIndex = owner.getSuccessor(index);
        return result;
    }

    @Override
    public void remove() {
        checkForModification();
        if (indexToRemove < 0) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        expectedMetadata += 32;
        Object[] keys = owner.keys;
        owner.remove(keys[indexToRemove]);
        // The last slot moved into the removed one, so the walk goes on from the removed slot.
        currentIndex = indexToRemove < owner.size() ? indexToRemove : -1;
        indexToRemove = -1;
    }
}
