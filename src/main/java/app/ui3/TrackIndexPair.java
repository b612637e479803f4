package app.ui3;

import com.google.android.exoplayer2.Tracks;

/**
 * Pairs a track group with an int index; both are fixed when it is built.
 */
public final class TrackIndexPair {
    public final Tracks.Group track;
    public final int index;
    public TrackIndexPair(Tracks.Group track, int index) {
        this.track = track;
        this.index = index;
    }
}
