package app.core;

/**
 * Growth of the arrays behind the list builders.
 */
public final class CapacityUtils {

    private CapacityUtils() {
    }

    /**
     * The capacity to grow an array of oldCapacity to so that it holds at least minCapacity: about
     * one and a half times the old one (plus one), or minCapacity when that is more, capped at
     * Integer.MAX_VALUE.
     */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }
}
