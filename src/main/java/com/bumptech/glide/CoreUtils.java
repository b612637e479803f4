package com.bumptech.glide;

import pm.Announcement;

/**
 * Named entry points to the SDK's logger and announcement store in f_2. Each log level writes to
 * logcat when the configured level allows it and also records the line in the SDK log.
 */
public final class CoreUtils {

    private CoreUtils() {
    }

    public static void logVerbose(String tag, String message) {
        f_2.U(tag, message);
    }

    public static void logDebug(String tag, String message) {
        f_2.k(tag, message);
    }

    public static void logWarning(String tag, String message) {
        f_2.W(tag, message);
    }

    public static void logError(String tag, String message) {
        f_2.m(tag, message);
    }

    public static void logErrorWithCause(String tag, String message, Throwable cause) {
        f_2.n(tag, message, cause);
    }

    /**
     * The stored announcement with this id, or null when there is none.
     */
    public static Announcement getAnnouncement(long announcementId) {
        return f_2.c(announcementId);
    }

    /**
     * Inserts the announcement, or updates the stored row with the same id.
     */
    public static void insertAnnouncement(Announcement announcement) {
        f_2.g(announcement);
    }
}
