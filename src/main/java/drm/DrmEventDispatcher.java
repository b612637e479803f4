/*
 * Sends each DRM event to every listener in a list, tagged with the window index and media period
 * this dispatcher was made for. The no-argument constructor starts a new copy-on-write list with
 * window 0 and no period. The full constructor takes an existing list, so dispatchers for
 * different windows or periods of one source add to and read the same listeners. Each dispatch
 * method walks the list in order and calls the one matching listener method.
 */
package drm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import media.MediaPeriodId;

/**
 * Sends DRM events to listeners for one window and period. Dispatchers of one source share its
 * listener list.
 */
public final class DrmEventDispatcher {
    /**
     * Held by reference: a listener added through any dispatcher that holds this list is reached
     * by all of them.
     */
    public final List<DrmEventListener> listeners;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    public DrmEventDispatcher() {
        // A copy-on-write list lets a listener be added while a dispatch loop runs; the loop keeps
        // iterating its own snapshot.
        this(new CopyOnWriteArrayList<>(), 0, null);
    }

    public DrmEventDispatcher(List<DrmEventListener> listeners, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public void addListener(DrmEventListener listener) {
        listeners.add(listener);
    }

    public void dispatchSessionAcquired() {
        // A listener that throws ends the loop here, so the listeners after it are not told of
        // this event.
        for (DrmEventListener listener : listeners) {
            listener.onDrmSessionAcquired(windowIndex, mediaPeriodId);
        }
    }

    public void dispatchSessionAcquiredNotify() {
        for (DrmEventListener listener : listeners) {
            listener.onDrmSessionAcquiredNotify(windowIndex, mediaPeriodId);
        }
    }

    public void dispatchKeysChanged(int state) {
        for (DrmEventListener listener : listeners) {
            listener.onDrmKeysChanged(windowIndex, mediaPeriodId, state);
        }
    }

    public void dispatchKeysRestored() {
        for (DrmEventListener listener : listeners) {
            listener.onDrmKeysRestored(windowIndex, mediaPeriodId);
        }
    }

    public void dispatchKeysRemoved() {
        for (DrmEventListener listener : listeners) {
            listener.onDrmKeysRemoved(windowIndex, mediaPeriodId);
        }
    }

    public void dispatchError(Exception error) {
        for (DrmEventListener listener : listeners) {
            listener.onDrmError(windowIndex, mediaPeriodId, error);
        }
    }
}
