package drm;

import media.MediaPeriodId;

/**
 * Told of the DRM sessions of a media source, for the window and period they belong to.
 */
public interface DrmEventListener {
    void onDrmSessionAcquired(int windowIndex, MediaPeriodId periodId);

    void onDrmSessionAcquiredNotify(int windowIndex, MediaPeriodId periodId);

    void onDrmKeysChanged(int windowIndex, MediaPeriodId periodId, int state);

    void onDrmKeysRestored(int windowIndex, MediaPeriodId periodId);

    void onDrmKeysRemoved(int windowIndex, MediaPeriodId periodId);

    void onDrmError(int windowIndex, MediaPeriodId periodId, Exception error);
}
