package media;

import java.util.concurrent.CopyOnWriteArrayList;

import drm.DrmEventDispatcher;

/**
 * A media source made of child sources. It maps the ids, window indexes and media times of a
 * child (named by its id) onto its own; by default they map to themselves. eventDispatcher and
 * drmEventDispatcher hold the source's listeners; the dispatchers it creates share them.
 */
public class TimeResolver {
    public final MediaEventDispatcher eventDispatcher = new MediaEventDispatcher(new CopyOnWriteArrayList<>(), 0, null, 0L);
    public final DrmEventDispatcher drmEventDispatcher = new DrmEventDispatcher(new CopyOnWriteArrayList<>(), 0, null);

    /** This source's id of the child's period, or null when the period is not part of it. */
    public MediaPeriodId resolvePeriodId(Object childId, MediaPeriodId periodId) {
        return periodId;
    }

    public int resolveWindowIndex(int windowIndex, Object childId) {
        return windowIndex;
    }

    public long resolveMediaTime(long mediaTimeMs, Object childId) {
        return mediaTimeMs;
    }

    public MediaEventDispatcher createEventDispatcher(MediaPeriodId periodId) {
        return new MediaEventDispatcher(eventDispatcher.listeners, 0, periodId, 0L);
    }

    public DrmEventDispatcher createDrmEventDispatcher(MediaPeriodId periodId) {
        return new DrmEventDispatcher(drmEventDispatcher.listeners, 0, periodId);
    }
}
