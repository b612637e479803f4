package app.core;

import java.lang.ref.Reference;

/**
 * State the announcement screens share while one is shown: the view the cards were last laid out
 * in (held weakly) and the list's scroll position, -1 when there is none to restore.
 */
public final class AnnouncementCache {

    public static Reference cachedView;
    public static int scrollIndex = -1;
    public static float scrollOffset = -1.0f;

    private AnnouncementCache() {
    }
}
