package video;

/**
 * Timing of the display that video frames are released to: the duration of one refresh and the
 * offset, within it, at which a frame is released (both in ns; Long.MIN_VALUE + 1 while unknown).
 */
public final class Login {
    public long frameDurationNs = -9223372036854775807L;
    public long frameOffsetNs = -9223372036854775807L;
}
