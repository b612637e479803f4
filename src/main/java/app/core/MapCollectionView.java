/*
 * Set view over a CompactHashMap whose kind selects what it shows: kind 0 acts as the entry set,
 * and any other kind acts as the key set. contains, iterator and remove first ask the map for
 * delegateOrNull. When a delegate Map exists they forward to its entrySet or keySet; otherwise
 * they work directly on the map's compact arrays and metadata. Iteration without a delegate uses
 * MapSlotIterator with kind 1 for entries and kind 0 for keys, while clear and size go straight to
 * the map whatever the kind.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import app.info.AppInfoUtils;
import app.util.UserIdentity;

public final class MapCollectionView extends AbstractSet {
    public final int kind;
    /**
     * The backing map; the view stores nothing of its own, so every change made through it changes
     * the map.
     */
    public final CompactHashMap map;

    public MapCollectionView(CompactHashMap compactHashMap, int i) {
        super();
        this.kind = i;
        this.map = compactHashMap;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                CompactHashMap compactHashMap = this.map;
                Map delegate = compactHashMap.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().contains(obj);
                }
                // Without a delegate, an entry is contained only when indexOf finds its key and
                // the value at that same index matches the entry's value under UserIdentity.equal.
                // An object that is not a Map.Entry is never contained.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    int index = compactHashMap.indexOf(entry.getKey());
                    if (index != -1) {
                        Object[] values = compactHashMap.values;
                        // getClass() serves as a null check here: it throws NullPointerException
                        // if the values array is missing.
                        values.getClass();
                        if (UserIdentity.equal(values[index], entry.getValue())) {
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            default:
                // In the key view, membership is exactly the map's containsKey.
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                CompactHashMap compactHashMap = this.map;
                Map delegate = compactHashMap.delegateOrNull();
                // Kind 1 makes the slot iterator return an entry object for each slot rather than
                // a key.
                return delegate != null ? delegate.entrySet().iterator() : new MapSlotIterator(compactHashMap, 1);
            default:
                CompactHashMap compactHashMap2 = this.map;
                Map delegate2 = compactHashMap2.delegateOrNull();
                return delegate2 != null ? delegate2.keySet().iterator() : new MapSlotIterator(compactHashMap2, 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                CompactHashMap compactHashMap = this.map;
                Map delegate = compactHashMap.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().remove(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    if (compactHashMap.needsAllocation()) {
                        return false;
                    }
                    // Hash mask taken from the low bits of the metadata.
                    int i = (1 << (compactHashMap.metadata & 31)) - 1;
                    // For example, if the low five bits of metadata hold 4, the mask is (1 << 4) -
                    // 1 = 15, so table positions are limited to 0 through 15.
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Object table = compactHashMap.table;
                    table.getClass();
                    int[] entries = compactHashMap.entries;
                    entries.getClass();
                    Object[] keys = compactHashMap.keys;
                    keys.getClass();
                    Object[] values = compactHashMap.values;
                    values.getClass();
                    int removedIndex = AppInfoUtils.removeFromTable(key, value, i, table, entries, keys, values);
                    // A result of -1 means no slot matched both key and value; the map is left
                    // untouched and the method falls through to return false.
                    if (removedIndex != -1) {
                        // fillRemovedSlot gets the freed index and the mask. Adding 32 (1 << 5) to
                        // metadata leaves the low five bits, and so the mask, unchanged while
                        // raising the bits above them.
                        compactHashMap.fillRemovedSlot(removedIndex, i);
                        compactHashMap.size--;
                        compactHashMap.metadata += 32;
                        return true;
                    }
                }
                return false;
            default:
                CompactHashMap compactHashMap2 = this.map;
                Map delegate2 = compactHashMap2.delegateOrNull();
                if (delegate2 != null) {
                    return delegate2.keySet().remove(obj);
                }
                // The key view's removal counts as a success whenever removeKey returns anything
                // other than the CompactHashMap.ABSENT marker, compared by reference.
                if (compactHashMap2.removeKey(obj) != CompactHashMap.ABSENT) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
