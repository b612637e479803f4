package w6;

import android.os.Bundle;

import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.util.Util;

import java.util.List;

import b6.j1_2;
import z4.j_2;

/**
 * Adapter: the tracks chosen in one track group over ExoPlayer's {@link TrackSelectionOverride}
 * (exoplayer 2.19.1). c and d are the Bundle keys of the group and of the track indexes.
 */
public final class w_2 implements j_2 {
    public static final String c = Util.intToStringMaxRadix(0);
    public static final String d = Util.intToStringMaxRadix(1);

    public final TrackSelectionOverride value;

    public w_2(j1_2 group, List<Integer> trackIndices) {
        this.value = new TrackSelectionOverride(group.value, trackIndices);
    }

    @Override
    public Bundle toBundle() {
        return value.toBundle();
    }
}
