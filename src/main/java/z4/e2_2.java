package z4;

/**
 * Adapter: the commands the player allows over ExoPlayer's {@link com.google.android.exoplayer2.Player.Commands} (exoplayer 2.19.1), as the player callbacks of the
 * controls receive it; {@link #value} is the library's object.
 */
public final class e2_2 {
    public final com.google.android.exoplayer2.Player.Commands value;

    public e2_2(com.google.android.exoplayer2.Player.Commands value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
