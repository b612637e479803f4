/*
 * Iterates over CompactHashMap slots. It extends a base iterator from the measurement library and
 * supplies b(int), which turns a slot index into the element returned. Kind 0 returns the key in
 * that slot, kind 1 returns a MapSlotIterator2 for the slot, and any other kind returns the stored
 * value.
 */
package app.core;

public final class MapSlotIterator extends com.google.android.gms.internal.measurement.g3_2 {
    public final int kind;
    public final CompactHashMap map;

    public MapSlotIterator(CompactHashMap compactHashMap, int i) {
        super(compactHashMap);
        this.kind = i;
        this.map = compactHashMap;
    }

    @Override
    public final Object b(int i) {
        switch (this.kind) {
            case 0:
                Object[] keys = this.map.keys;
                // getClass() throws NullPointerException if the array is missing, before the index
                // is read.
                keys.getClass();
                return keys[i];
            case 1:
                return new MapSlotIterator2(this.map, i);
            default:
                Object[] values = this.map.values;
                values.getClass();
                return values[i];
        }
    }
}
