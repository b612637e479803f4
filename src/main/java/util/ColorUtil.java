package util;

import androidx.core.graphics.ColorUtils;

/**
 * Colour helpers for highlighted rows.
 */
public final class ColorUtil {

    private ColorUtil() {
    }

    /**
     * The colour with its alpha replaced by alpha (0 transparent to 255 opaque).
     */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
