package profiler;

/**
 * One memory or storage sample of the session profiler, in megabytes (storage: bytes free):
 * used and total (-1 when unknown).
 */
public final class MemoryUsage {
    public final long timestamp;
    public final long used;
    public final long total;

    public MemoryUsage(long used, long total) {
        this.timestamp = System.currentTimeMillis();
        this.used = used;
        this.total = total;
    }

    /** A storage sample: only the free space is known. */
    public MemoryUsage(long free) {
        this(free, -1);
    }
}
