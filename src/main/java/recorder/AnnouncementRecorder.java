package recorder;

import java.util.Locale;

import pm.Announcement;

/**
 * Gets a fetched announcement ready to be kept and shown: nothing recorded yet about the user and
 * it, the device's locale as the one its texts are in, and its assets ready (status 1; its items
 * are texts, with no file to download).
 */
public final class AnnouncementRecorder {

    private AnnouncementRecorder() {
    }

    public static void prepare(Announcement announcement) {
        announcement.record.answered = false;
        announcement.record.cancelled = false;
        announcement.record.alreadyShown = false;
        announcement.record.shownAt = 0L;
        announcement.record.dismissedAt = 0L;
        announcement.record.eventIndex = -1;
        announcement.assetsStatus = 1;
        if (announcement.localization.currentLocale == null) {
            announcement.localization.currentLocale = Locale.getDefault().toString();
        }
    }
}
