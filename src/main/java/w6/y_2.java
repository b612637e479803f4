package w6;

/**
 * Adapter: the size of the video over ExoPlayer's {@link com.google.android.exoplayer2.video.VideoSize} (exoplayer 2.19.1), as the player callbacks of the
 * controls receive it; {@link #value} is the library's object.
 */
public final class y_2 {
    public final com.google.android.exoplayer2.video.VideoSize value;

    public y_2(com.google.android.exoplayer2.video.VideoSize value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
