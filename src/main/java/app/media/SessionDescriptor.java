package app.media;

import app.player.MediaTimeline;
import app.source.Location;

/**
 * One playback session of a UsageTracker: the content of one window, or one ad in it. Its window
 * sequence number is learnt from the first event that names its media (-1 until then). key is the
 * same id as sessionId.
 */
public final class SessionDescriptor {
    public final String sessionId;
    /** The same id as sessionId, under the name some callers use. */
    public final String key;
    public int windowIndex;
    public long windowSequenceNumber;
    /** The ad this session plays, or null for a content session. */
    public final Location adLocation;
    public boolean created;
    public boolean active;

    public SessionDescriptor(String sessionId, int windowIndex, Location location) {
        this.sessionId = sessionId;
        this.key = sessionId;
        this.windowIndex = windowIndex;
        this.windowSequenceNumber = location == null ? -1 : location.windowSequenceNumber;
        this.adLocation = location != null && location.isAd() ? location : null;
    }

    /** Whether an event of this window and period (null: only the window is known) is ours. */
    public final boolean belongsToSession(int eventWindowIndex, Location location) {
        if (location == null) {
            return eventWindowIndex == this.windowIndex;
        }
        if (this.adLocation == null) {
            return !location.isAd() && location.windowSequenceNumber == this.windowSequenceNumber;
        }
        return location.windowSequenceNumber == this.adLocation.windowSequenceNumber
                && location.adGroupIndex == this.adLocation.adGroupIndex
                && location.adIndexInAdGroup == this.adLocation.adIndexInAdGroup;
    }

    /** Learns the window sequence number from the first event of our window that names it. */
    public final void maybeSetWindowSequenceNumber(int eventWindowIndex, Location location) {
        if (this.windowSequenceNumber == -1 && eventWindowIndex == this.windowIndex && location != null) {
            this.windowSequenceNumber = location.windowSequenceNumber;
        }
    }

    /**
     * Moves this session onto newTimeline; false when its window (or its ad's period) is no
     * longer there, and the session must end.
     */
    public final boolean resolveToTimeline(MediaTimeline oldTimeline, MediaTimeline newTimeline) {
        this.windowIndex = oldTimeline.resolveWindowIndex(this.windowIndex, newTimeline);
        if (this.windowIndex == -1) {
            return false;
        }
        return this.adLocation == null || newTimeline.getIndexOfPeriod(this.adLocation.uid) != -1;
    }

    /** Whether playback has moved past this session by the time of this event. */
    public final boolean isFinishedAt(EventStamp eventStamp) {
        if (this.windowSequenceNumber == -1) {
            return false;
        }
        Location location = eventStamp.periodId;
        if (location == null) {
            return this.windowIndex != eventStamp.windowIndex;
        }
        if (location.windowSequenceNumber > this.windowSequenceNumber) {
            return true;
        }
        if (this.adLocation == null) {
            return false;
        }
        int eventPeriodIndex = eventStamp.timeline.getIndexOfPeriod(location.uid);
        int adPeriodIndex = eventStamp.timeline.getIndexOfPeriod(this.adLocation.uid);
        if (location.windowSequenceNumber < this.adLocation.windowSequenceNumber || eventPeriodIndex < adPeriodIndex) {
            return false;
        }
        if (eventPeriodIndex > adPeriodIndex) {
            return true;
        }
        if (location.isAd()) {
            return location.adGroupIndex > this.adLocation.adGroupIndex
                    || (location.adGroupIndex == this.adLocation.adGroupIndex
                    && location.adIndexInAdGroup > this.adLocation.adIndexInAdGroup);
        }
        // Content of the same period after the ad: the ad is over.
        return true;
    }
}
