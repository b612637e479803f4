package values;

/**
 * Makes a new empty map for values being read.
 */
public interface ValueSource {
    Object createEmptyMap();
}
