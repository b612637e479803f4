package z4;

/**
 * Adapter: the current tracks over ExoPlayer's {@link com.google.android.exoplayer2.Tracks} (exoplayer 2.19.1), as the player callbacks of the
 * controls receive it; {@link #value} is the library's object.
 */
public final class y2_2 {
    public final com.google.android.exoplayer2.Tracks value;

    public y2_2(com.google.android.exoplayer2.Tracks value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
