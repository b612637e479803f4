package audio;

import android.media.AudioAttributes;

import androidx.annotation.RequiresApi;

/**
 * Sets the capture policy on platform audio attributes, a call that exists from API 29 on.
 */
@RequiresApi(29)
public final class CapturePolicyApi {

    private CapturePolicyApi() {
    }

    /** Sets which apps may capture the audio played with these attributes. */
    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }
}
