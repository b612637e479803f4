package profiler;

/**
 * One screen-orientation sample of the session profiler: "portrait" or "landscape".
 */
public final class ScreenOrientation {
    public final long timestamp;
    public final String orientation;

    public ScreenOrientation(String orientation) {
        this.timestamp = System.currentTimeMillis();
        this.orientation = orientation;
    }
}
