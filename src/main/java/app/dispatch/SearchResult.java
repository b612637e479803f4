package app.dispatch;

/**
 * The outcome of looking for a target timestamp in a window of the input. type is 0 when the
 * target was found at position, -1 when the window's first timestamp is past the target (an
 * overestimate), -2 when every timestamp in it is before the target (an underestimate), and -3
 * when the window holds no timestamp.
 */
public final class SearchResult {
    public static final int TYPE_TARGET_FOUND = 0;
    public static final int TYPE_OVERESTIMATED = -1;
    public static final int TYPE_UNDERESTIMATED = -2;
    public static final int TYPE_NO_TIMESTAMP = -3;

    /** No timestamp in the searched range. */
    public static final SearchResult NO_RESULT = new SearchResult(TYPE_NO_TIMESTAMP, -9223372036854775807L, -1L);

    public final int type;
    public final long timestamp;
    public final long position;

    public SearchResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }

    /** The target was found; reading should start at position. */
    public static SearchResult atPosition(long position) {
        return new SearchResult(TYPE_TARGET_FOUND, -9223372036854775807L, position);
    }
}
