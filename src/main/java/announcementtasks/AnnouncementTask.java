package announcementtasks;

import android.content.ContentValues;

import announcements.AnnouncementPresenter;
import database.Config;
import database.DatabaseManager;

/**
 * Stores what became of an announcement's answer. Kind 9: the answer was synced, so the stored
 * announcement no longer waits to be sent (its surveyState is cleared).
 */
public final class AnnouncementTask implements Runnable {
    public final AnnouncementPresenter presenter;
    public final int kind;

    public AnnouncementTask(AnnouncementPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        ContentValues values = new ContentValues();
        values.putNull("surveyState");
        Config database = DatabaseManager.getInstance().openDatabase();
        try {
            database.update("announcement_table", values, "announcement_id=? ",
                    new String[]{String.valueOf(presenter.record.announcementId)});
        } finally {
            database.closeDatabase();
        }
    }
}
