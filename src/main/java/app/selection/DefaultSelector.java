package app.selection;

import com.google.common.collect.Ordering;

/**
 * Orderings the track selector ranks candidate tracks by.
 */
public final class DefaultSelector {
    /** Natural order of format values (higher wins), with an unknown value (-1) last. */
    public static final Ordering<Integer> FORMAT_ORDERING = Ordering.from((Integer a, Integer b) -> {
        if (a == -1) {
            return b == -1 ? 0 : -1;
        }
        if (b == -1) {
            return 1;
        }
        return a - b;
    });

    private DefaultSelector() {
    }

    /**
     * Whether the renderer support flags allow the track: 4 is "handled"; with
     * exceedCapabilities a track that exceeds the renderer's capabilities (3) is allowed too.
     */
    public static boolean isSupported(int formatSupport, boolean exceedCapabilities) {
        int support = formatSupport & 7;
        return support == 4 || (exceedCapabilities && support == 3);
    }
}
