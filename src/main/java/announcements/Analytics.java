package announcements;

import java.util.ArrayList;

import pm.Announcement;

/**
 * The stored announcements as the maintenance tasks use them: all of them at once, and one saved
 * back after a change. Reads go through persistence.Analytics, writes through om.Analytics.
 */
public final class Analytics {

    private Analytics() {
    }

    /** Every announcement in announcement_table. */
    public static ArrayList<Announcement> getAll() {
        return persistence.Analytics.getAllAnnouncements();
    }

    /** Overwrites the stored row of the announcement with its current values. */
    public static void update(Announcement announcement) {
        om.Analytics.updateAnnouncement(announcement);
    }
}
