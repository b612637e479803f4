package profiler;

/**
 * One battery sample of the session profiler: the level in percent and whether it charges.
 */
public final class BatteryState {
    public final long timestamp;
    public final int level;
    public final boolean charging;

    public BatteryState(int level, boolean charging) {
        this.timestamp = System.currentTimeMillis();
        this.level = level;
        this.charging = charging;
    }
}
