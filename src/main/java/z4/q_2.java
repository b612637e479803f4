package z4;

/**
 * Adapter: the playback device over ExoPlayer's {@link com.google.android.exoplayer2.DeviceInfo} (exoplayer 2.19.1), as the player callbacks of the
 * controls receive it; {@link #value} is the library's object.
 */
public final class q_2 {
    public final com.google.android.exoplayer2.DeviceInfo value;

    public q_2(com.google.android.exoplayer2.DeviceInfo value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
