package c6;

import android.os.Bundle;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;

import z4.j_2;

/**
 * Adapter: where the ads of a media item stand over ExoPlayer's {@link AdPlaybackState} (exoplayer
 * 2.19.1). The static strings are its Bundle keys; {@link #value()} gives the library's object.
 * The ads id is not kept in a Bundle, as in the library.
 */
public final class b_2 implements j_2 {
    public static final String E = Util.intToStringMaxRadix(1);
    public static final String H = Util.intToStringMaxRadix(2);
    public static final String I = Util.intToStringMaxRadix(3);
    public static final String L = Util.intToStringMaxRadix(4);

    public final Object adsId;
    public final a_2[] adGroups;
    public final long adResumePositionUs;
    public final long contentDurationUs;
    public final int removedAdGroupCount;

    public b_2(Object adsId, a_2[] adGroups, long adResumePositionUs, long contentDurationUs,
            int removedAdGroupCount) {
        this.adsId = adsId;
        this.adGroups = adGroups;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.removedAdGroupCount = removedAdGroupCount;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        ArrayList<Bundle> groupBundles = new ArrayList<>();
        for (a_2 group : adGroups) {
            groupBundles.add(group.toBundle());
        }
        if (!groupBundles.isEmpty()) {
            bundle.putParcelableArrayList(E, groupBundles);
        }
        bundle.putLong(H, adResumePositionUs);
        bundle.putLong(I, contentDurationUs);
        bundle.putInt(L, removedAdGroupCount);
        return bundle;
    }

    /** The library's ad playback state with the same values. */
    public AdPlaybackState value() {
        return AdPlaybackState.CREATOR.fromBundle(toBundle());
    }
}
