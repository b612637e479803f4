package fontres;

import fonts.FontFileEntry;
import fonts.FontResultFonts;

/**
 * A font family resource as the typeface code reads it: the font files it lists (those of a
 * fonts.FontResultFonts).
 */
public final class FontFamilyEntry {
    public final FontFileEntry[] entries;

    public FontFamilyEntry(FontResultFonts fonts) {
        this.entries = fonts.entries;
    }
}
