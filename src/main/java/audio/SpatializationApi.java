package audio;

import android.media.AudioAttributes;

import androidx.annotation.RequiresApi;

/**
 * Sets the spatialization behaviour on platform audio attributes, a call that exists from API 32
 * on.
 */
@RequiresApi(32)
public final class SpatializationApi {

    private SpatializationApi() {
    }

    /** Sets whether the audio played with these attributes may be spatialized. */
    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int spatializationBehavior) {
        builder.setSpatializationBehavior(spatializationBehavior);
    }
}
