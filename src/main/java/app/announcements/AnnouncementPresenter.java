package app.announcements;

import java.util.concurrent.TimeUnit;

import announcementsync.AnnouncementsSyncManager;
import executor.ExecutorProvider;
import mvp.Presenter;

/**
 * Drives an announcement screen: the view shows the announcement, and the presenter records what
 * the user did with it (taken in, or dismissed) and sends that to the SDK backend.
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

    /**
     * The user left the announcement: answered when they took its action, cancelled when they
     * dismissed it. A stored announcement keeps that (it is not shown again) and waits in
     * READY_TO_SEND until its answer went out, which is tried at once on the SDK's executor.
     */
    public void finish(boolean answered) {
        onAnswered();
        if (!(announcement instanceof pm.Announcement)) {
            return;
        }
        pm.Announcement stored = (pm.Announcement) announcement;
        long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        stored.record.answered = answered;
        stored.record.cancelled = !answered;
        stored.record.alreadyShown = true;
        if (stored.record.shownAt == 0L) {
            stored.record.shownAt = now;
        }
        stored.record.dismissedAt = now;
        stored.surveyState = xm.g_2.READY_TO_SEND;
        ExecutorProvider.execute(() -> {
            om.Analytics.updateAnnouncement(stored);
            AnnouncementsSyncManager.getInstance().sync();
        });
    }
}
