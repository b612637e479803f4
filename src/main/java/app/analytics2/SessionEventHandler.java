package app.analytics2;

/**
 * The recorder of the user's steps as the session and the tab listeners see it: steps are logged
 * with their type, description and view class, and the recorder is told on the steps executor
 * when the session finishes (the app went to the background).
 */
public interface SessionEventHandler {
    void logEvent(String eventType, String description, String viewClass);

    void onSessionFinished();

    /** The app's step recorder. */
    static SessionEventHandler getInstance() {
        return ActionRecorder.getInstance();
    }

    static void handle(SessionEventHandler handler) {
        handler.onSessionFinished();
    }
}
