package settings;

import java.util.HashMap;

/**
 * Reads the stored user attributes for CommonAdapters.loadSettings; the store itself is
 * app.records.AnnouncementRecorder.
 */
public final class AnnouncementRecorder {

    private AnnouncementRecorder() {
    }

    /** Every stored user attribute as key to value. */
    public static HashMap loadAll() {
        return app.records.AnnouncementRecorder.getUserAttributes();
    }
}
