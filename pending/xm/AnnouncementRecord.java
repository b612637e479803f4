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
}
