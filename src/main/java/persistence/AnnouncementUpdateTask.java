package persistence;

import com.bumptech.glide.CoreUtils;

import om.Analytics;
import pm.Announcement;

/**
 * Brings a stored announcement in line with the one just fetched, keeping what the user did with
 * it (its record). infoChanged: the paused flag changed; metaChanged: the content changed (new
 * revision), so its items and target audience are taken over and it is prepared to be shown again.
 */
public final class AnnouncementUpdateTask implements Runnable {
    public final int kind;
    public final Announcement fetched;
    public final boolean infoChanged;
    public final boolean metaChanged;

    public AnnouncementUpdateTask(int kind, Announcement fetched, boolean infoChanged, boolean metaChanged) {
        this.kind = kind;
        this.fetched = fetched;
        this.infoChanged = infoChanged;
        this.metaChanged = metaChanged;
    }

    @Override
    public void run() {
        Announcement stored = CoreUtils.getAnnouncement(fetched.id);
        if (stored == null) {
            return;
        }
        if (infoChanged) {
            stored.paused = fetched.paused;
        }
        if (metaChanged) {
            stored.title = fetched.title;
            stored.announcementItems = fetched.announcementItems;
            stored.record.conditions = fetched.record.conditions;
            stored.metadata.revision = fetched.metadata.revision;
            stored.assetsStatus = fetched.assetsStatus;
            stored.record.answered = false;
            stored.record.alreadyShown = false;
        }
        synchronized (Analytics.class) {
            Analytics.updateAnnouncement(stored);
        }
    }
}
