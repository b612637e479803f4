package announcements;

import announcementdata.AnnouncementRecord;

/**
 * Submits the answer to an announcement: record is the announcement being answered.
 */
public final class AnnouncementPresenter {
    public final AnnouncementRecord record;

    public AnnouncementPresenter(AnnouncementRecord record) {
        this.record = record;
    }
}
