/*
 * Receives the events a MediaEventDispatcher sends. windowIndex and periodId are that dispatcher's
 * own values, not values taken from the load, and the media times in loadData already have its
 * offset added.
 */
package media;

import java.io.IOException;

/**
 * Told of the loads of a media source, for the window and period they belong to.
 */
public interface MediaEventListener {
    void onMediaLoadStarted(int windowIndex, MediaPeriodId periodId, LoadEventInfo eventInfo, MediaLoadData loadData);

    void onMediaLoadCompleted(int windowIndex, MediaPeriodId periodId, MediaLoadData loadData);

    void onMediaLoadRetried(int windowIndex, MediaPeriodId periodId, LoadEventInfo eventInfo, MediaLoadData loadData);

    /**
     * error and wasCanceled arrive from dispatchLoadError unchanged.
     */
    void onMediaLoadError(int windowIndex, MediaPeriodId periodId, LoadEventInfo eventInfo, MediaLoadData loadData, IOException error, boolean wasCanceled);

    void onMediaUpstreamLoaded(int windowIndex, MediaPeriodId periodId, MediaLoadData loadData);

    void onMediaDownstreamLoaded(int windowIndex, MediaPeriodId periodId, LoadEventInfo eventInfo, MediaLoadData loadData);
}
