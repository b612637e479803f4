package announcements;

/**
 * What happened between the user and a survey or announcement.
 */
public enum AnnouncementType {
    SHOW,
    DISMISS,
    SUBMIT,
    RATE,
    UNKNOWN
}
