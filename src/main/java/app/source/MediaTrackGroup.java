package app.source;

import app.player.TrackFormat;

/**
 * Tracks of one kind that carry the same content in different formats (e.g. one video in several
 * resolutions), from which one is played.
 */
public final class MediaTrackGroup {
    public final String id;
    public final int length;
    public final TrackFormat[] formats;

    public MediaTrackGroup(String id, TrackFormat... formats) {
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
    }

    /** The index of format in this group, or -1. */
    public final int indexOf(TrackFormat format) {
        for (int i = 0; i < formats.length; i++) {
            if (formats[i] == format) {
                return i;
            }
        }
        return -1;
    }
}
