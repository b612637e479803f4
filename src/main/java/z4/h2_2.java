package z4;

/**
 * Adapter: a playback position over ExoPlayer's {@link com.google.android.exoplayer2.Player.PositionInfo} (exoplayer 2.19.1), as the player callbacks of the
 * controls receive it; {@link #value} is the library's object.
 */
public final class h2_2 {
    public final com.google.android.exoplayer2.Player.PositionInfo value;

    public h2_2(com.google.android.exoplayer2.Player.PositionInfo value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
