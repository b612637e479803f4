/*
 * Each dispatch method runs the load data through adjust once and then calls the matching callback
 * on every listener in list order, adding this dispatcher's windowIndex and mediaPeriodId. adjust
 * gives back the caller's MediaLoadData when there is no offset, and otherwise a copy with only
 * the two media times shifted by shift. Only the load data is changed; the LoadEventInfo and any
 * IOException reach the listeners as given.
 */
package media;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.android.exoplayer2.C;

/**
 * Sends media load events to listeners for one window and period. Media times are shifted by
 * mediaTimeOffsetMs (unknown times stay unknown). Dispatchers of one source share its listener
 * list.
 */
public final class MediaEventDispatcher {
    /**
     * With the default CopyOnWriteArrayList, a dispatch loops over a snapshot, so a listener added
     * while events are being sent is first called on the next dispatch.
     */
    public final List<MediaEventListener> listeners;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;
    /**
     * Added to both media times of each event: with 5000, a load spanning 1000 to 2000 ms reaches
     * listeners as 6000 to 7000 ms.
     */
    public final long mediaTimeOffsetMs;

    public MediaEventDispatcher() {
        // Starts a list of its own with window 0, no period id and no time offset, so no other
        // dispatcher sees its listeners.
        this(new CopyOnWriteArrayList<>(), 0, null, 0L);
    }

    public MediaEventDispatcher(List<MediaEventListener> listeners, int windowIndex, MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
        this.mediaTimeOffsetMs = mediaTimeOffsetMs;
    }

    public void addListener(MediaEventListener listener) {
        listeners.add(listener);
    }

    private long shift(long mediaTimeMs) {
        // Without the check, the unknown-time marker plus the offset would no longer equal
        // C.TIME_UNSET and listeners would read it as a real time.
        return mediaTimeMs == C.TIME_UNSET ? C.TIME_UNSET : mediaTimeMs + mediaTimeOffsetMs;
    }

    private MediaLoadData adjust(MediaLoadData data) {
        // With no offset there is nothing to shift, so listeners get the caller's own object and
        // nothing is allocated.
        if (mediaTimeOffsetMs == 0L) {
            return data;
        }
        return new MediaLoadData(data.dataType, data.trackType, data.trackFormat, data.trackSelectionReason, data.trackSelectionData, shift(data.mediaStartTimeMs), shift(data.mediaEndTimeMs));
    }

    public void dispatchLoadStarted(LoadEventInfo eventInfo, MediaLoadData loadData) {
        // Adjusting before the loop builds at most one copy per event, and every listener gets
        // that same object.
        MediaLoadData data = adjust(loadData);
        for (MediaEventListener listener : listeners) {
            listener.onMediaLoadStarted(windowIndex, mediaPeriodId, eventInfo, data);
        }
    }

    public void dispatchLoadCompleted(MediaLoadData loadData) {
        MediaLoadData data = adjust(loadData);
        for (MediaEventListener listener : listeners) {
            listener.onMediaLoadCompleted(windowIndex, mediaPeriodId, data);
        }
    }

    public void dispatchLoadRetried(LoadEventInfo eventInfo, MediaLoadData loadData) {
        MediaLoadData data = adjust(loadData);
        for (MediaEventListener listener : listeners) {
            listener.onMediaLoadRetried(windowIndex, mediaPeriodId, eventInfo, data);
        }
    }

    public void dispatchLoadError(LoadEventInfo eventInfo, MediaLoadData loadData, IOException error, boolean wasCanceled) {
        MediaLoadData data = adjust(loadData);
        for (MediaEventListener listener : listeners) {
            listener.onMediaLoadError(windowIndex, mediaPeriodId, eventInfo, data, error, wasCanceled);
        }
    }

    public void dispatchUpstreamLoaded(MediaLoadData loadData) {
        MediaLoadData data = adjust(loadData);
        for (MediaEventListener listener : listeners) {
            listener.onMediaUpstreamLoaded(windowIndex, mediaPeriodId, data);
        }
    }

    public void dispatchDownstreamLoaded(LoadEventInfo eventInfo, MediaLoadData loadData) {
        MediaLoadData data = adjust(loadData);
        for (MediaEventListener listener : listeners) {
            listener.onMediaDownstreamLoaded(windowIndex, mediaPeriodId, eventInfo, data);
        }
    }
}
