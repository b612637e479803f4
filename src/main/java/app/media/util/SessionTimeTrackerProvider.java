package app.media.util;

/**
 * Turns stream timestamps (90 kHz) into playback times in microseconds, from the first timestamp
 * seen on.
 */
public final class SessionTimeTrackerProvider {
    private long firstTimestamp = -1;
    private final long offsetUs;

    public SessionTimeTrackerProvider(long offsetUs) {
        this.offsetUs = offsetUs;
    }

    public synchronized long adjust(long timestamp90kHz) {
        if (firstTimestamp < 0) {
            firstTimestamp = timestamp90kHz;
        }
        return offsetUs + (timestamp90kHz - firstTimestamp) * 1_000_000L / 90_000L;
    }
}
