package app.animation;

import java.util.WeakHashMap;

/**
 * The tags that the app keeps per view (a), shared with ViewTagsHolder.
 */
public final class z0_2 {
    public static final WeakHashMap a = ViewTagsHolder.tags;

    private z0_2() {
    }
}
