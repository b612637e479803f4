package xm;

import java.io.Serializable;

/**
 * What happened between the user and one announcement: its target audience, whether it was
 * answered or cancelled, when it was shown and dismissed, its event index and whether it was
 * already shown.
 */
public class AnnouncementRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    public AnnouncementConditions conditions = new AnnouncementConditions();
    public boolean answered;
    public long dismissedAt;
    public long shownAt;
    public boolean cancelled;
    public int eventIndex;
    public boolean alreadyShown;

    /** The survey or announcement the record belongs to, and the user's uuid. */
    public long surveyId;
    public String uuid;
    /** The kind of item the record belongs to, as the action_on_type column stores it. */
    public int actionOnType;
    public int attemptCount;
    public int sessionCounter;
    public boolean shouldShowAgain;

    public AnnouncementRecord() {
    }

    public AnnouncementRecord(int actionOnType) {
        this.actionOnType = actionOnType;
    }
}
