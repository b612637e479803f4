/*
 * Keeps the single SnackbarManager that SnackbarManager.getInstance returns, created on first
 * request.
 */
package featurerequest.ui;

/** The one SnackbarManager of the feature-request screens. */
public final class SessionCounter extends SnackbarManager {
    private static SessionCounter instance;

    private SessionCounter() {
    }

    /**
     * Synchronized so that concurrent first calls cannot create two managers with separate locks
     * and current bars.
     */
    public static synchronized SessionCounter getInstance() {
        if (instance == null) {
            instance = new SessionCounter();
        }
        return instance;
    }
}
