package messaging;

/**
 * Follows whether one of the SDK's chat screens is in front, so that new messages are shown
 * there rather than as notifications.
 */
public final class TrackingHelper {
    private int visibleScreens;

    public synchronized void onScreenShown() {
        visibleScreens++;
    }

    public synchronized void onScreenHidden() {
        if (visibleScreens > 0) {
            visibleScreens--;
        }
    }

    public synchronized boolean isChatVisible() {
        return visibleScreens > 0;
    }
}
