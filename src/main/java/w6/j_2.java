package w6;

import android.os.Bundle;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Util;


/**
 * Adapter: a chosen set of tracks in one track group over ExoPlayer's
 * {@link DefaultTrackSelector.SelectionOverride} (exoplayer 2.19.1). d, e and f are the Bundle
 * keys of the group index, the tracks and the track type.
 */
public final class j_2 implements z4.j_2 {
    public static final String d = Util.intToStringMaxRadix(0);
    public static final String e = Util.intToStringMaxRadix(1);
    public static final String f = Util.intToStringMaxRadix(2);

    public final DefaultTrackSelector.SelectionOverride value;

    public j_2(int groupIndex, int type, int[] tracks) {
        this.value = new DefaultTrackSelector.SelectionOverride(groupIndex, tracks, type);
    }

    @Override
    public Bundle toBundle() {
        return value.toBundle();
    }
}
