package fontprovider;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

/**
 * Adapter: one font file a font provider returned, over androidx.core's FontsContractCompat.FontInfo:
 * where to read it (uri), its weight and whether it is italic.
 */
public final class FontInfo {
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    public FontInfo(FontsContractCompat.FontInfo info) {
        this(info.getUri(), info.getWeight(), info.isItalic());
    }

    public FontInfo(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
