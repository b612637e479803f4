package z4;

/**
 * Adapter: a playback error over ExoPlayer's {@link com.google.android.exoplayer2.PlaybackException} (exoplayer 2.19.1), as the player callbacks of the
 * controls receive it; {@link #value} is the library's object.
 */
public final class r_2 {
    public final com.google.android.exoplayer2.PlaybackException value;

    public r_2(com.google.android.exoplayer2.PlaybackException value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
