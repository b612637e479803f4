package app.announcements;

import mvp.Presenter;

/**
 * Drives an announcement screen: the view shows the announcement, and the presenter marks it
 * answered once the user acts on it.
 */
public class AnnouncementPresenter extends Presenter {
    public final Announcement announcement;

    public AnnouncementPresenter(Object view, Announcement announcement) {
        super(view);
        this.announcement = announcement;
    }

    /** The user dismissed the announcement or took its action. */
    public void onAnswered() {
        if (announcement != null) {
            announcement.answered = true;
        }
    }
}
