/*
 * Builds an immutable ExoPlayer Cue from its separate fields and exposes its Bundle form. The
 * constructor maps each parameter onto a Cue.Builder setter and applies text, bitmap and window
 * colour only when they are supplied. toBundle hands serialization to the built Cue.
 */
package m6;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.Util;

import z4.j_2;

/**
 * Adapter: one subtitle cue over ExoPlayer's {@link Cue} (exoplayer 2.19.1); {@link #value} is
 * the library's object, built with Cue.Builder. The static strings are its Bundle keys.
 */
public final class b_2 implements j_2 {
    /**
     * Each key is its index written in radix 36, so 0 to 9 give one digit and 10 to 16 give the
     * letters a to g.
     */
    public static final String Z = Util.intToStringMaxRadix(0);
    public static final String j0 = Util.intToStringMaxRadix(1);
    public static final String k0 = Util.intToStringMaxRadix(2);
    public static final String l0 = Util.intToStringMaxRadix(3);
    public static final String m0 = Util.intToStringMaxRadix(4);
    public static final String n0 = Util.intToStringMaxRadix(5);
    public static final String o0 = Util.intToStringMaxRadix(6);
    public static final String p0 = Util.intToStringMaxRadix(7);
    public static final String q0 = Util.intToStringMaxRadix(8);
    public static final String r0 = Util.intToStringMaxRadix(9);
    public static final String s0 = Util.intToStringMaxRadix(10);
    public static final String t0 = Util.intToStringMaxRadix(11);
    public static final String u0 = Util.intToStringMaxRadix(12);
    public static final String v0 = Util.intToStringMaxRadix(13);
    public static final String w0 = Util.intToStringMaxRadix(14);
    public static final String x0 = Util.intToStringMaxRadix(15);
    public static final String y0 = Util.intToStringMaxRadix(16);

    public final Cue value;

    public b_2(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment,
            Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor,
            int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet,
            int windowColor, int verticalType, float shearDegrees) {
        // Line and text size are passed with their type beside the value; textSize comes before
        // textSizeType in the setter, although the parameters list them the other way round.
        Cue.Builder builder = new Cue.Builder()
                .setTextAlignment(textAlignment)
                .setMultiRowAlignment(multiRowAlignment)
                .setLine(line, lineType)
                .setLineAnchor(lineAnchor)
                .setPosition(position)
                .setPositionAnchor(positionAnchor)
                .setTextSize(textSize, textSizeType)
                .setSize(size)
                .setBitmapHeight(bitmapHeight)
                .setVerticalType(verticalType)
                .setShearDegrees(shearDegrees);
        // A null text or bitmap skips its setter, leaving the builder's own default in place.
        if (text != null) {
            builder.setText(text);
        }
        if (bitmap != null) {
            builder.setBitmap(bitmap);
        }
        // Without windowColorSet the windowColor argument is ignored, so any value passed then has
        // no effect.
        if (windowColorSet) {
            builder.setWindowColor(windowColor);
        }
        this.value = builder.build();
    }

    @Override
    public Bundle toBundle() {
        // Serialization is delegated to the library Cue, so its key layout decides the Bundle
        // contents.
        return value.toBundle();
    }
}
