package z4;

import android.os.Bundle;

import com.google.android.exoplayer2.Format;

/**
 * Adapter: a media format over ExoPlayer's {@link Format} (exoplayer 2.19.1); {@link #value} is the
 * library's object, I its sample MIME type, f1 restores one from a Bundle.
 */
public final class u0_2 implements j_2 {
    public static final i_2 f1 = bundle -> new u0_2(Format.CREATOR.fromBundle(bundle));

    public final Format value;
    public final String I;

    public u0_2(Format value) {
        this.value = value;
        this.I = value.sampleMimeType;
    }

    @Override
    public Bundle toBundle() {
        return value.toBundle();
    }
}
