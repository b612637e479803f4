package fonts;

import androidx.core.provider.FontRequest;

/**
 * A font family fetched from a font provider: the request, how to fetch (strategy), how long to
 * wait (ms) and the system family to use meanwhile.
 */
public final class FontFamilyResult extends FontRequestResult {
    public final FontRequest request;
    public final int fetchStrategy;
    public final int timeoutMs;
    public final String systemFontFamilyName;

    public FontFamilyResult(FontRequest request, int fetchStrategy, int timeoutMs, String systemFontFamilyName) {
        this.request = request;
        this.fetchStrategy = fetchStrategy;
        this.timeoutMs = timeoutMs;
        this.systemFontFamilyName = systemFontFamilyName;
    }
}
