package app.source;

import app.player.TrackFormat;

/**
 * What a media load was for: type is the data type (1 media, 2 media initialization, 4 manifest,
 * ...), trackType the track type it feeds (-1 unknown, 0 default, 1 audio, 2 video, 3 text),
 * format the format of that track (null when none) and selectionReason why that format was
 * selected (0 unknown, 1 initial, 2 manual, 3 adaptive).
 */
public final class SourceInfo {
    public final int type;
    public final int trackType;
    public final TrackFormat format;
    public final int selectionReason;

    public SourceInfo(int type, int trackType, TrackFormat format, int selectionReason) {
        this.type = type;
        this.trackType = trackType;
        this.format = format;
        this.selectionReason = selectionReason;
    }
}
