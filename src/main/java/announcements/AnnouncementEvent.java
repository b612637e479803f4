package announcements;

/**
 * One thing that happened between the user and a survey: its type, when (seconds since the epoch)
 * and the survey's id.
 */
public final class AnnouncementEvent {
    public final AnnouncementType type;
    public final long timestamp;
    public final long surveyId;

    public AnnouncementEvent(AnnouncementType type, long timestamp, long surveyId) {
        this.type = type;
        this.timestamp = timestamp;
        this.surveyId = surveyId;
    }
}
