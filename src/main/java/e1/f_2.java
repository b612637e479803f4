package e1;

import androidx.core.provider.FontsContractCompat;

/**
 * Adapter: one font file of a downloaded family over core's FontsContractCompat.FontInfo: c its
 * weight, d whether it is italic.
 */
public final class f_2 {
    public final FontsContractCompat.FontInfo info;
    public final int c;
    public final boolean d;

    public f_2(FontsContractCompat.FontInfo info) {
        this.info = info;
        this.c = info.getWeight();
        this.d = info.isItalic();
    }
}
