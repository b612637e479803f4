package e5;

import com.google.android.exoplayer2.extractor.TrackOutput;

/** Adapter: where an extractor writes one track's samples, over ExoPlayer's {@link TrackOutput}. */
public final class x_2 {
    public final TrackOutput value;

    public x_2(TrackOutput value) {
        this.value = value;
    }
}
