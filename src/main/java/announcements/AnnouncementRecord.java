package announcements;

import java.util.ArrayList;
import java.util.List;

/**
 * What happened between the user and one survey, in order (its event log).
 */
public final class AnnouncementRecord {
    public final long surveyId;
    public final EventLog eventLog = new EventLog();

    public AnnouncementRecord(long surveyId) {
        this.surveyId = surveyId;
    }

    /** The events of a record, oldest first. */
    public static final class EventLog {
        public final List<AnnouncementEvent> entries = new ArrayList<>();

        /** The newest event, or null when there is none. */
        public AnnouncementEvent last() {
            return entries.isEmpty() ? null : entries.get(entries.size() - 1);
        }
    }
}
