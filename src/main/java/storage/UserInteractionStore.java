package storage;

import xm.AnnouncementRecord;

/**
 * What the user did with surveys and announcements, as stored per user (user_interactions).
 */
public final class UserInteractionStore {

    private UserInteractionStore() {
    }

    /**
     * The record of the user uuid with the item surveyId of kind type (0 survey, 1 announcement),
     * or null when there is none.
     */
    public static AnnouncementRecord retrieveUserInteraction(String uuid, int type, long surveyId) {
        return app.core.di.AppUtils.retrieveUserInteraction(uuid, type, surveyId);
    }
}
