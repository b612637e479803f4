package app.player;

import com.google.android.exoplayer2.Timeline;

/**
 * The media a player has, seen as windows (items) split into periods; a view over ExoPlayer's
 * Timeline. getPeriod fills a reusable Period with where a period uid lies.
 */
public final class MediaTimeline {
    /** The timeline with no windows and no periods. */
    public static final MediaTimeline EMPTY = new MediaTimeline(Timeline.EMPTY);

    public final Timeline timeline;

    public MediaTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    public final boolean isEmpty() {
        return timeline.isEmpty();
    }

    /** The index of the period with this uid, or -1 (C.INDEX_UNSET) when it is not here. */
    public final int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    /**
     * Fills period with the period of this uid: its uid, the index of the window it belongs to,
     * and its duration. The uid must be in this timeline.
     */
    public final Period getPeriod(Object uid, Period period) {
        timeline.getPeriodByUid(uid, period.source);
        period.uid = uid;
        period.index = period.source.windowIndex;
        period.durationUs = period.source.durationUs;
        return period;
    }

    public final int getWindowCount() {
        return timeline.getWindowCount();
    }

    /**
     * The index in newTimeline of window windowIndex of this timeline, found through the first of
     * its periods that newTimeline still has; -1 when none is left. A window past the end of this
     * timeline keeps its index while newTimeline is long enough.
     */
    public final int resolveWindowIndex(int windowIndex, MediaTimeline newTimeline) {
        if (windowIndex >= timeline.getWindowCount()) {
            return windowIndex < newTimeline.getWindowCount() ? windowIndex : -1;
        }
        Timeline.Window window = timeline.getWindow(windowIndex, new Timeline.Window());
        Timeline.Period scratch = new Timeline.Period();
        for (int periodIndex = window.firstPeriodIndex; periodIndex <= window.lastPeriodIndex; periodIndex++) {
            Object periodUid = timeline.getUidOfPeriod(periodIndex);
            int newPeriodIndex = newTimeline.timeline.getIndexOfPeriod(periodUid);
            if (newPeriodIndex != -1) {
                return newTimeline.timeline.getPeriod(newPeriodIndex, scratch).windowIndex;
            }
        }
        return -1;
    }

    /** A period of a timeline; one instance is reused across lookups. */
    public static final class Period {
        public final Timeline.Period source = new Timeline.Period();
        public Object uid;
        /** Index of the window the period belongs to. */
        public int index;
        public long durationUs;
    }
}
