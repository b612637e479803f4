package a7;

/**
 * Adapter: the track selection parameters, or the size of a video, over ExoPlayer's {@link com.google.android.exoplayer2.trackselection.TrackSelectionParameters} (exoplayer 2.19.1), as the player callbacks of the
 * controls receive it; {@link #value} is the library's object.
 */
public final class a0_2 implements z4.j_2 {
    /** Bundle keys of a video size: width, height, unapplied rotation and pixel ratio. */
    public static final String f = com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0);
    public static final String g = com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1);
    public static final String D = com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2);
    public static final String E = com.google.android.exoplayer2.util.Util.intToStringMaxRadix(3);

    /** The track selection parameters; null when this is a video size. */
    public final com.google.android.exoplayer2.trackselection.TrackSelectionParameters value;
    /** The video size over ExoPlayer's VideoSize; null when these are track selection parameters. */
    public final com.google.android.exoplayer2.video.VideoSize videoSize;

    public a0_2(com.google.android.exoplayer2.trackselection.TrackSelectionParameters value) {
        this.value = value;
        this.videoSize = null;
    }

    /** A video size, the pixel width/height ratio first as the restoring code passes it. */
    public a0_2(float pixelWidthHeightRatio, int width, int height, int unappliedRotationDegrees) {
        this.value = null;
        this.videoSize = new com.google.android.exoplayer2.video.VideoSize(width, height,
                unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    @Override
    public android.os.Bundle toBundle() {
        return value != null ? value.toBundle() : videoSize.toBundle();
    }

    @Override
    public String toString() {
        return String.valueOf(value != null ? value : videoSize);
    }
}
