package m6;

/**
 * Adapter: a group of subtitle cues over ExoPlayer's {@link com.google.android.exoplayer2.text.CueGroup} (exoplayer 2.19.1), as the player callbacks of the
 * controls receive it; {@link #value} is the library's object.
 */
public final class c_2 {
    public final com.google.android.exoplayer2.text.CueGroup value;

    public c_2(com.google.android.exoplayer2.text.CueGroup value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
