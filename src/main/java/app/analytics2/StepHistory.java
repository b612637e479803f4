/*
 * Keeps one session's steps in a thread-safe deque, along with the app id, the session id and the
 * current screen name. addStep appends each step and sets resumed once an ACTIVITY_RESUMED or
 * FRAGMENT_RESUMED event arrives; nothing here clears the flag again. peekLastStep returns the
 * newest step, or null when the deque is empty.
 */
package app.analytics2;

import uploads.Uploader;

import java.util.concurrent.LinkedBlockingDeque;

public final class StepHistory {

    public final String appId;
    public final String sessionId;
    public final LinkedBlockingDeque steps;
    public String currentScreen;
    /**
     * Volatile, so a write made on one thread is seen by readers on other threads.
     */
    public volatile boolean closed = false;
    public Uploader uploader;
    public boolean resumed;

    public StepHistory(final String sessionId, final String screen, final String appId) {

        super();

        this.sessionId = sessionId;
        this.currentScreen = screen;
        this.steps = new LinkedBlockingDeque();
        this.appId = appId;
    }

    public final void addStep(final VisualUserStep step) {

        this.steps.add(step);

        final String eventType = step.eventType;
        if (
            eventType != null
                && (step.eventType.equals("ACTIVITY_RESUMED")
                || step.eventType.equals("FRAGMENT_RESUMED"))) {

            this.resumed = true;
        }
    }

    public final VisualUserStep peekLastStep() {
        return this.steps != null && this.steps.size() > 0
                ? (VisualUserStep)this.steps.peekLast()
                : null;
    }
}
