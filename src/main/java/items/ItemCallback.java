package items;

/**
 * Reads the weight and the style of a font entry.
 */
public interface ItemCallback {
    int getPriority(Object entry);

    boolean isEnabled(Object entry);
}
