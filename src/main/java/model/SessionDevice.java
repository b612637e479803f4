package model;

/**
 * How this install was used in a session: the store the app came from ("other" when unknown)
 * and which SDK features were used (bug reporting, crash reporting, surveys, feature requests,
 * chats).
 */
public final class SessionDevice {
    public final String store;
    public final boolean bugReportingUsed;
    public final boolean crashReportingUsed;
    public final boolean surveysUsed;
    public final boolean featureRequestsUsed;
    public final boolean chatsUsed;

    public SessionDevice(String store, boolean bugReportingUsed, boolean crashReportingUsed, boolean surveysUsed,
                         boolean featureRequestsUsed, boolean chatsUsed) {
        this.store = store;
        this.bugReportingUsed = bugReportingUsed;
        this.crashReportingUsed = crashReportingUsed;
        this.surveysUsed = surveysUsed;
        this.featureRequestsUsed = featureRequestsUsed;
        this.chatsUsed = chatsUsed;
    }
}
