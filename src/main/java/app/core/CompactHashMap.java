package app.core;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Hash map kept in flat arrays: keys and values by slot, entries holding each slot's hash prefix
 * and the link to the next slot of its bucket, and table holding each bucket's first slot plus
 * one (0 for an empty bucket). The low five bits of metadata are log2 of the table size; the
 * rest counts modifications in steps of 32. After too many collisions in one bucket the map
 * moves its contents to a LinkedHashMap delegate and uses that from then on.
 */
public final class CompactHashMap extends AbstractMap {
    /** Returned by removeKey when the key was not stored. */
    public static final Object ABSENT = new Object();

    private static final int DEFAULT_SIZE = 3;
    private static final int MAX_BUCKET_LENGTH = 9;

    public Object table;
    public int[] entries;
    public Object[] keys;
    public Object[] values;
    public int metadata;
    public int size;
    private Map delegate;

    public CompactHashMap() {
        this.metadata = Math.max(DEFAULT_SIZE, 1);
    }

    public final Map delegateOrNull() {
        return delegate;
    }

    public final boolean needsAllocation() {
        return table == null;
    }

    private int mask() {
        return (1 << (metadata & 31)) - 1;
    }

    private static int smearedHash(Object key) {
        int h = key == null ? 0 : key.hashCode();
        return (int) (0x1b873593 * Integer.rotateLeft((int) (h * 0xcc9e2d51L), 15));
    }

    private void allocate() {
        int buckets = Math.max(4, Integer.highestOneBit(Math.max(size, 2) * 2));
        metadata = (metadata & ~31) | Integer.numberOfTrailingZeros(buckets);
        table = new int[buckets];
        entries = new int[buckets];
        keys = new Object[buckets];
        values = new Object[buckets];
    }

    /** The slot holding key, or -1. */
    public final int indexOf(Object key) {
        if (needsAllocation()) {
            return -1;
        }
        int hash = smearedHash(key);
        int mask = mask();
        int next = ((int[]) table)[hash & mask];
        while (next != 0) {
            int index = next - 1;
            int entry = entries[index];
            if ((entry & ~mask) == (hash & ~mask) && java.util.Objects.equals(key, keys[index])) {
                return index;
            }
            next = entry & mask;
        }
        return -1;
    }

    @Override
    public final boolean containsKey(Object key) {
        return delegate != null ? delegate.containsKey(key) : indexOf(key) != -1;
    }

    @Override
    public final Object get(Object key) {
        if (delegate != null) {
            return delegate.get(key);
        }
        int index = indexOf(key);
        return index == -1 ? null : values[index];
    }

    @Override
    public final Object put(Object key, Object value) {
        if (delegate != null) {
            return delegate.put(key, value);
        }
        if (needsAllocation()) {
            allocate();
        }
        int index = indexOf(key);
        if (index != -1) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (size + 1 > keys.length) {
            rehash(keys.length * 2);
        }
        int mask = mask();
        int hash = smearedHash(key);
        int[] buckets = (int[]) table;
        int bucket = hash & mask;
        int length = 0;
        for (int next = buckets[bucket]; next != 0; next = entries[next - 1] & mask) {
            length++;
        }
        if (length >= MAX_BUCKET_LENGTH) {
            Map map = new LinkedHashMap(size + 1);
            for (int i = 0; i < size; i++) {
                map.put(keys[i], values[i]);
            }
            map.put(key, value);
            delegate = map;
            table = null;
            entries = null;
            keys = null;
            values = null;
            metadata += 32;
            return null;
        }
        int slot = size;
        keys[slot] = key;
        values[slot] = value;
        entries[slot] = (hash & ~mask) | buckets[bucket];
        buckets[bucket] = slot + 1;
        size++;
        metadata += 32;
        return null;
    }

    /** Rebuilds the table for the given capacity (a power of two). */
    private void rehash(int capacity) {
        keys = Arrays.copyOf(keys, capacity);
        values = Arrays.copyOf(values, capacity);
        int[] oldEntries = entries;
        entries = new int[capacity];
        metadata = (metadata & ~31) | Integer.numberOfTrailingZeros(capacity);
        int mask = mask();
        int[] buckets = new int[capacity];
        for (int i = 0; i < size; i++) {
            int hash = smearedHash(keys[i]);
            entries[i] = (hash & ~mask) | buckets[hash & mask];
            buckets[hash & mask] = i + 1;
        }
        table = buckets;
    }

    /** Removes key and returns its value, or ABSENT when it was not stored. */
    public final Object removeKey(Object key) {
        if (needsAllocation()) {
            return ABSENT;
        }
        int mask = mask();
        int index = indexOf(key);
        if (index == -1) {
            return ABSENT;
        }
        Object old = values[index];
        unlink(index, mask);
        fillRemovedSlot(index, mask);
        size--;
        metadata += 32;
        return old;
    }

    /** Takes slot index out of its bucket chain. */
    private void unlink(int index, int mask) {
        int[] buckets = (int[]) table;
        int bucket = smearedHash(keys[index]) & mask;
        int next = buckets[bucket];
        if (next == index + 1) {
            buckets[bucket] = entries[index] & mask;
            return;
        }
        while (next != 0) {
            int current = next - 1;
            int link = entries[current] & mask;
            if (link == index + 1) {
                entries[current] = (entries[current] & ~mask) | (entries[index] & mask);
                return;
            }
            next = link;
        }
    }

    /**
     * Moves the last slot into the freed slot dst (already out of its chain), relinking the
     * chain that pointed at the last slot. Called before size drops.
     */
    public final void fillRemovedSlot(int dst, int mask) {
        int src = size - 1;
        if (dst < src) {
            Object key = keys[src];
            keys[dst] = key;
            values[dst] = values[src];
            entries[dst] = entries[src];
            keys[src] = null;
            values[src] = null;
            entries[src] = 0;
            int[] buckets = (int[]) table;
            int bucket = smearedHash(key) & mask;
            int next = buckets[bucket];
            if (next == src + 1) {
                buckets[bucket] = dst + 1;
                return;
            }
            while (next != 0) {
                int current = next - 1;
                int link = entries[current] & mask;
                if (link == src + 1) {
                    entries[current] = (entries[current] & ~mask) | (dst + 1);
                    return;
                }
                next = link;
            }
        } else {
            keys[dst] = null;
            values[dst] = null;
            entries[dst] = 0;
        }
    }

    /** First slot of an iteration, or -1 when empty. */
    public final int firstEntryIndex() {
        return isEmpty() ? -1 : 0;
    }

    /** Slot after index, or -1 at the end. */
    public final int getSuccessor(int index) {
        return index + 1 < size ? index + 1 : -1;
    }

    @Override
    public final Object remove(Object key) {
        if (delegate != null) {
            return delegate.remove(key);
        }
        Object old = removeKey(key);
        return old == ABSENT ? null : old;
    }

    @Override
    public final void clear() {
        if (delegate != null) {
            metadata += 32;
            delegate.clear();
            return;
        }
        if (needsAllocation()) {
            return;
        }
        metadata += 32;
        Arrays.fill(keys, 0, size, null);
        Arrays.fill(values, 0, size, null);
        Arrays.fill((int[]) table, 0);
        Arrays.fill(entries, 0, size, 0);
        size = 0;
    }

    @Override
    public final int size() {
        return delegate != null ? delegate.size() : size;
    }

    @Override
    public final Set entrySet() {
        return new MapCollectionView(this, 0);
    }

    @Override
    public final Set keySet() {
        return new MapCollectionView(this, 1);
    }

    @Override
    public final Collection values() {
        final CompactHashMap map = this;
        return new AbstractCollection() {
            @Override
            public Iterator iterator() {
                Map d = map.delegateOrNull();
                if (d != null) {
                    return d.values().iterator();
                }
                return new MapSlotIterator(map, 2);
            }

            @Override
            public int size() {
                return map.size();
            }
        };
    }
}
