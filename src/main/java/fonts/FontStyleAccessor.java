package fonts;

/**
 * Reads the style of a font entry: its weight (100-900) and whether it is italic.
 */
public interface FontStyleAccessor {
    int getWeight(Object entry);

    boolean isItalic(Object entry);
}
