package fontstyles;

import fonts.FontFileEntry;
import fonts.FontStyleAccessor;

/**
 * Reads the style of the font files of a font-family resource (fonts.FontFileEntry: priority is
 * the weight, enabled the italic flag). owner is the typeface code that asks.
 */
public final class StyleResolver implements FontStyleAccessor {
    public final Object owner;
    public final int kind;

    public StyleResolver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int getWeight(Object entry) {
        return ((FontFileEntry) entry).priority;
    }

    @Override
    public boolean isItalic(Object entry) {
        return ((FontFileEntry) entry).enabled;
    }
}
