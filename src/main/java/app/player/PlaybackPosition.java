package app.player;

/**
 * Where playback stands: the window (media item) and period, by uid and index, the position in
 * them in ms (contentPositionMs is the content position while an ad plays), and for an ad its
 * group and index in the group (-1 when no ad plays).
 */
public final class PlaybackPosition {
    public final Object windowUid;
    public final int windowIndex;
    public final Object periodUid;
    public final int periodIndex;
    public final long positionMs;
    public final long contentPositionMs;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;

    public PlaybackPosition(Object windowUid, int windowIndex, Object periodUid, int periodIndex, long positionMs,
            long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
        this.windowUid = windowUid;
        this.windowIndex = windowIndex;
        this.periodUid = periodUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
    }
}
