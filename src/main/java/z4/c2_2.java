package z4;

/**
 * Adapter: the playback parameters (speed and pitch) over ExoPlayer's {@link com.google.android.exoplayer2.PlaybackParameters} (exoplayer 2.19.1), as the player callbacks of the
 * controls receive it; {@link #value} is the library's object.
 */
public final class c2_2 {
    public final com.google.android.exoplayer2.PlaybackParameters value;

    public c2_2(com.google.android.exoplayer2.PlaybackParameters value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
