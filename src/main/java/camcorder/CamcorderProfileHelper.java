package camcorder;

import android.media.CamcorderProfile;
import android.util.Size;

import features.CameraFeature;

import java.util.HashSet;
import java.util.Set;

/**
 * Tells whether a CamcorderProfile's video size can really be recorded by the camera: with the
 * legacy-camera quirk (CameraFeature) only its supported sizes are valid; without it, any size is.
 */
public final class CamcorderProfileHelper {
    public final CameraFeature quirk;
    public final Set<Size> supportedResolutions;

    public CamcorderProfileHelper(CameraFeature quirk) {
        this.quirk = quirk;
        this.supportedResolutions = quirk != null ? new HashSet<>(quirk.supportedResolutions) : new HashSet<Size>();
    }

    public final boolean hasValidVideoResolution(CamcorderProfile profile) {
        if (quirk == null) {
            return true;
        }
        if (profile == null) {
            return false;
        }
        return supportedResolutions.contains(new Size(profile.videoFrameWidth, profile.videoFrameHeight));
    }
}
