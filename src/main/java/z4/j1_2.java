package z4;

/**
 * Adapter: a media item over ExoPlayer's {@link com.google.android.exoplayer2.MediaItem} (exoplayer 2.19.1), as the player callbacks of the
 * controls receive it; {@link #value} is the library's object.
 */
public final class j1_2 {
    public final com.google.android.exoplayer2.MediaItem value;

    public j1_2(com.google.android.exoplayer2.MediaItem value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
