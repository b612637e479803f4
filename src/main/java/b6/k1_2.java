package b6;

import android.os.Bundle;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.util.Util;

import z4.j_2;

/**
 * Adapter: the track groups of a media period over ExoPlayer's {@link TrackGroupArray} (exoplayer
 * 2.19.1); e is the Bundle key of its groups.
 */
public final class k1_2 implements j_2 {
    public static final String e = Util.intToStringMaxRadix(0);

    public final TrackGroupArray value;

    public k1_2(j1_2... groups) {
        TrackGroup[] libraryGroups = new TrackGroup[groups.length];
        for (int i = 0; i < groups.length; i++) {
            libraryGroups[i] = groups[i].value;
        }
        this.value = new TrackGroupArray(libraryGroups);
    }

    @Override
    public Bundle toBundle() {
        return value.toBundle();
    }
}
