package app.player.clock;

/**
 * The playback position that a shared clock last reported, guarded by LOCK; hasValue is false
 * until one is set.
 */
public final class ClockHolder {
    public static final Object LOCK = new Object();
    public static boolean hasValue;
    public static long value;

    private ClockHolder() {
    }

    public static void set(long positionUs) {
        synchronized (LOCK) {
            value = positionUs;
            hasValue = true;
        }
    }

    public static void clear() {
        synchronized (LOCK) {
            hasValue = false;
        }
    }
}
