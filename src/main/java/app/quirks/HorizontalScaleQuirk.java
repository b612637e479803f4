package app.quirks;

import android.os.Build;

import androidx.camera.core.impl.Quirk;

/**
 * Devices whose camera preview comes out one third wider than it should: the crop rect is
 * squeezed horizontally to 3/4 before the preview is drawn (see MultiTask's onTransformChanged).
 */
public final class HorizontalScaleQuirk implements Quirk {

    /** The Samsung Galaxy A5 (2017). */
    public static boolean load() {
        return "SAMSUNG".equalsIgnoreCase(Build.BRAND) && "A5Y17LTE".equalsIgnoreCase(Build.DEVICE);
    }
}
