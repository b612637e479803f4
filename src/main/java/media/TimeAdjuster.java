package media;

import com.google.android.exoplayer2.util.TimestampAdjuster;

/**
 * Turns 90 kHz stream timestamps (such as a program stream's SCR) into microseconds on the
 * player's timeline, wrapping ExoPlayer's TimestampAdjuster.
 */
public final class TimeAdjuster {
    public final TimestampAdjuster adjuster;

    public TimeAdjuster(TimestampAdjuster adjuster) {
        this.adjuster = adjuster;
    }

    /** The 90 kHz timestamp in microseconds, with wrap-around and the stream offset applied. */
    public long adjust(long timestamp90kHz) {
        return adjuster.adjustTsTimestamp(timestamp90kHz);
    }
}
