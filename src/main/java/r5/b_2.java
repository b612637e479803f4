package r5;

/**
 * Adapter: timed metadata of the media over ExoPlayer's {@link com.google.android.exoplayer2.metadata.Metadata} (exoplayer 2.19.1), as the player callbacks of the
 * controls receive it; {@link #value} is the library's object.
 */
public final class b_2 {
    public final com.google.android.exoplayer2.metadata.Metadata value;

    public b_2(com.google.android.exoplayer2.metadata.Metadata value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
