package b6;

import android.os.Bundle;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.Util;

import z4.i_2;
import z4.j_2;
import z4.u0_2;

/**
 * Adapter: a group of tracks with the same content over ExoPlayer's {@link TrackGroup} (exoplayer
 * 2.19.1). f and g are the Bundle keys of its formats and id, D restores one from a Bundle.
 */
public final class j1_2 implements j_2 {
    public static final String f = Util.intToStringMaxRadix(0);
    public static final String g = Util.intToStringMaxRadix(1);
    public static final i_2 D = bundle -> new j1_2(TrackGroup.CREATOR.fromBundle(bundle));

    public final TrackGroup value;

    public j1_2(TrackGroup value) {
        this.value = value;
    }

    public j1_2(String id, u0_2... formats) {
        Format[] libraryFormats = new Format[formats.length];
        for (int i = 0; i < formats.length; i++) {
            libraryFormats[i] = formats[i].value;
        }
        this.value = new TrackGroup(id, libraryFormats);
    }

    @Override
    public Bundle toBundle() {
        return value.toBundle();
    }
}
