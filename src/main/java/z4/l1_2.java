package z4;

/**
 * Adapter: the metadata of a media item over ExoPlayer's {@link com.google.android.exoplayer2.MediaMetadata} (exoplayer 2.19.1), as the player callbacks of the
 * controls receive it; {@link #value} is the library's object.
 */
public final class l1_2 {
    public final com.google.android.exoplayer2.MediaMetadata value;

    public l1_2(com.google.android.exoplayer2.MediaMetadata value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
