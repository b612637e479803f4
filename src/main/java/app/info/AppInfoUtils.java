package app.info;

import java.util.Objects;

/**
 * Table helpers for the flat-array hash map (app.core.CompactHashMap): buckets hold a slot plus
 * one, and each entry keeps its hash prefix above the mask and the next slot plus one below it.
 */
public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    /** The same smeared hash that the map uses to place its keys. */
    private static int smearedHash(Object key) {
        int h = key == null ? 0 : key.hashCode();
        return (int) (0x1b873593 * Integer.rotateLeft((int) (h * 0xcc9e2d51L), 15));
    }

    /**
     * Unlinks the slot that holds key with value (when values is non-null) from its bucket chain
     * and returns that slot, or -1 when no slot holds the pair. The slot's arrays are left as
     * they are; the caller fills the freed slot.
     */
    public static int removeFromTable(Object key, Object value, int mask, Object table, int[] entries,
            Object[] keys, Object[] values) {
        int hash = smearedHash(key);
        int[] buckets = (int[]) table;
        int bucket = hash & mask;
        int next = buckets[bucket];
        int previous = -1;
        while (next != 0) {
            int index = next - 1;
            int entry = entries[index];
            if ((entry & ~mask) == (hash & ~mask) && Objects.equals(key, keys[index])
                    && (values == null || Objects.equals(value, values[index]))) {
                int link = entry & mask;
                if (previous == -1) {
                    buckets[bucket] = link;
                } else {
                    entries[previous] = (entries[previous] & ~mask) | link;
                }
                return index;
            }
            previous = index;
            next = entry & mask;
        }
        return -1;
    }
}
