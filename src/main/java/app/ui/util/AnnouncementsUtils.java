package app.ui.util;

/**
 * The key under which the announcements of a user are kept: the user's identity, or "anonymous"
 * when there is none.
 */
public final class AnnouncementsUtils {

    private AnnouncementsUtils() {
    }

    public static String toUserKey(String userIdentity) {
        return userIdentity == null || userIdentity.trim().isEmpty() ? "anonymous" : userIdentity.trim();
    }
}
