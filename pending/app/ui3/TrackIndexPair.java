package app.ui3;

import z4.x2_2;

/**
 * Pairs an x2_2 with an int index; both are fixed when it is built.
 */
public final class TrackIndexPair {
    public final x2_2 track;
    public final int index;
    public TrackIndexPair(x2_2 track, int index) {
        this.track = track;
        this.index = index;
    }
}
