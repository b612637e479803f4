package common;

import java.util.ArrayList;

import pm.Announcement;

/**
 * The stored announcements, as the SDK's jobs read them (see persistence.Analytics).
 */
public final class Analytics {

    private Analytics() {
    }

    /** Every stored announcement. */
    public static ArrayList<Announcement> getAnnouncements() {
        return persistence.Analytics.getAllAnnouncements();
    }
}
