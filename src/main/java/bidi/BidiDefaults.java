package bidi;

/**
 * Default settings of bidirectional text wrapping.
 */
public final class BidiDefaults {
    /** Stereo reset (2): text after wrapped text gets its context direction back. */
    public static final int flags = 2;

    private BidiDefaults() {
    }
}
