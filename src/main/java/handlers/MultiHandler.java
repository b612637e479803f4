package handlers;

import fontprovider.FontInfo;
import fonts.FontStyleAccessor;

/**
 * Holds one value (target) for a handler: the typeface code when it reads the style of provider
 * fonts (fontprovider.FontInfo), or the SDK state values that a state handler applies.
 */
public final class MultiHandler implements FontStyleAccessor {
    public final Object target;
    public final int kind;

    public MultiHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public int getWeight(Object entry) {
        return ((FontInfo) entry).weight;
    }

    @Override
    public boolean isItalic(Object entry) {
        return ((FontInfo) entry).italic;
    }
}
