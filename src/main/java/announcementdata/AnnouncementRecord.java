package announcementdata;

import java.util.ArrayList;
import java.util.List;

/**
 * An announcement being answered: its id, the sync state of the answer and the answer's content
 * (its items, dropped once the answer is synced).
 */
public final class AnnouncementRecord {

    /** The answer's items. */
    public static final class Content {
        public final List<Object> items = new ArrayList<>();
    }

    public final long announcementId;
    public SyncState syncState = SyncState.READY_TO_SEND;
    public final Content content = new Content();

    public AnnouncementRecord(long announcementId) {
        this.announcementId = announcementId;
    }
}
