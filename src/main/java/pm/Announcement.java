package pm;

import java.util.ArrayList;

import xm.AnnouncementLocales;
import xm.AnnouncementRecord;
import xm.g_2;

/**
 * An announcement as the SDK stores it in announcement_table: the shown announcement plus what
 * happened with it (record), whether it is paused, its items as JSON objects, the download status
 * of its assets, its locales and the sync state of its answer.
 */
public class Announcement extends app.announcements.Announcement {
    private static final long serialVersionUID = 1L;

    public AnnouncementRecord record = new AnnouncementRecord();
    public boolean paused;
    /** The items, each the JSONObject that announcement_table keeps in its "announcement" column. */
    public ArrayList announcementItems = new ArrayList();
    /** Download status of the assets (1 once they are ready), as the announceAssetsStatus column holds it. */
    public int assetsStatus;
    public AnnouncementLocales localization = new AnnouncementLocales();
    /** Where the answer stands on its way to the server; null until it has one. */
    public g_2 surveyState;

    /** The revision of the announcement on the server; a different one means its content changed. */
    public final Metadata metadata = new Metadata();

    /** The server's data about an announcement. */
    public static final class Metadata implements java.io.Serializable {
        private static final long serialVersionUID = 1L;

        public String revision;
    }

    public Announcement() {
    }

    /** Whether the announcement may still be shown: not paused, answered or cancelled. */
    public boolean shouldShow() {
        return !paused && !record.answered && !record.cancelled;
    }

    /** Announcements are the same when their ids are. */
    @Override
    public boolean equals(Object other) {
        return other instanceof Announcement && ((Announcement) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    public Announcement(long id, int type, String title) {
        super(id, type, title);
    }
}
