package app.player;

import app.source.MediaTrackGroup;

/**
 * One group of a player's tracks: its formats, and for each whether the player selected it.
 */
public final class TrackGroupInfo {
    public final MediaTrackGroup group;
    public final int length;
    /** The track type of the group (1 audio, 2 video, 3 text, ...). */
    public final int type;
    public final boolean[] selected;

    public TrackGroupInfo(MediaTrackGroup group, int type, boolean[] selected) {
        this.group = group;
        this.length = group.length;
        this.type = type;
        this.selected = selected;
    }

    /** Whether any track of the group is selected. */
    public final boolean isSelected() {
        for (boolean trackSelected : selected) {
            if (trackSelected) {
                return true;
            }
        }
        return false;
    }
}
