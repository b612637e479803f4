package app.media;

import app.player.MediaTimeline;
import app.source.Location;

/**
 * When and where a player event happened: the elapsed realtime, the timeline and window the event
 * belongs to with its period (periodId, null when the event names no media), and the timeline,
 * window and period that were playing at that moment.
 */
public final class EventStamp {
    public final long realtimeMs;
    public final MediaTimeline timeline;
    public final int windowIndex;
    public final Location periodId;
    public final MediaTimeline currentTimeline;
    public final int currentWindowIndex;
    public final Location currentPeriodId;

    public EventStamp(long realtimeMs, MediaTimeline timeline, int windowIndex, Location periodId,
            MediaTimeline currentTimeline, int currentWindowIndex, Location currentPeriodId) {
        this.realtimeMs = realtimeMs;
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
        this.currentTimeline = currentTimeline;
        this.currentWindowIndex = currentWindowIndex;
        this.currentPeriodId = currentPeriodId;
    }
}
