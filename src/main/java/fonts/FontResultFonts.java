package fonts;

/** A font family made of font files in the app. */
public final class FontResultFonts extends FontRequestResult {
    public final FontFileEntry[] entries;

    public FontResultFonts(FontFileEntry[] entries) {
        this.entries = entries;
    }
}
