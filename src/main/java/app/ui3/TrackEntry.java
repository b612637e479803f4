package app.ui3;

import com.google.android.exoplayer2.Tracks;

/**
 * One choosable track of an audio or text track menu: a TrackSelection as the controls' track
 * lists (TrackOptionsAdapter) hold it.
 */
public class TrackEntry extends TrackSelection {

    public TrackEntry(Tracks tracks, int groupIndex, int trackIndex, String label) {
        super(tracks, groupIndex, trackIndex, label);
    }
}
