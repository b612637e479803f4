package a7;

import android.os.Bundle;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.ColorInfo;

import z4.j_2;

/**
 * Adapter: the colour information of a video over ExoPlayer's {@link ColorInfo} (exoplayer
 * 2.19.1). f, g, D and E are the Bundle keys of colour space, range, transfer and HDR info.
 */
public final class b_2 implements j_2 {
    public static final String f = Util.intToStringMaxRadix(0);
    public static final String g = Util.intToStringMaxRadix(1);
    public static final String D = Util.intToStringMaxRadix(2);
    public static final String E = Util.intToStringMaxRadix(3);

    public final ColorInfo value;

    public b_2(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.value = new ColorInfo(colorSpace, colorRange, colorTransfer, hdrStaticInfo);
    }

    @Override
    public Bundle toBundle() {
        return value.toBundle();
    }
}
