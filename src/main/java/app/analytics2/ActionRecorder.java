package app.analytics2;

import android.app.Activity;
import android.graphics.Bitmap;

import app.dispatch4.ActivityLifecycleTracker;
import app.feed.dispatch.ScreenshotCallback;
import app.feed.dispatch.ScreenshotRequest;

import core.Instabug;

import java.io.File;
import java.util.Deque;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingDeque;

import uploads.Uploader;
import util.FileLocations;

/**
 * Records the user's visual steps (taps, screens, going to the background and back) as a history
 * per screen, newest history last.
 */
public final class ActionRecorder implements SessionEventHandler {

    private static ActionRecorder instance;

    /** The recorded histories; {@link #session} and {@link #steps} both name this store. */
    public final StepStore session = new StepStore();
    public final StepStore steps = session;

    /** Set while the app is in the background, so coming back records a foreground step. */
    public boolean inBackground;

    /** The step recorded last. */
    public VisualUserStep currentStep;

    public static synchronized ActionRecorder getInstance() {
        if (instance == null) {
            instance = new ActionRecorder();
        }
        return instance;
    }

    /**
     * Records a step of the given type on the current screen's history (a new history when there
     * is none yet, or the step is on another screen; it keeps a screenshot of that screen).
     */
    public synchronized void recordAction(String eventType, String screenName, String view) {
        VisualUserStepBuilder builder = new VisualUserStepBuilder(eventType);
        builder.screenName = screenName;
        builder.view = view;
        VisualUserStep step = new VisualUserStep(builder);
        StepHistory history = (StepHistory) session.histories.peekLast();
        if (history == null || history.closed || (screenName != null && !screenName.equals(history.currentScreen))) {
            history = new StepHistory(String.valueOf(System.currentTimeMillis()), screenName, null);
            if (screenName != null) {
                history.uploader = new Uploader("step_" + history.sessionId + ".png", screenName);
                captureScreen(history.uploader.id);
            }
            session.histories.add(history);
        }
        history.addStep(step);
        this.currentStep = step;
    }

    /** Keeps a screenshot of the screen in front under name in the repro steps' folder. */
    private static void captureScreen(String name) {
        Activity activity = ActivityLifecycleTracker.INSTANCE.getCurrentActivity();
        if (activity == null || Instabug.getContext() == null) {
            return;
        }
        File file = new File(FileLocations.getScreenshotsDirectory(Instabug.getContext()), name);
        ScreenshotRequest.capture(activity, new ScreenshotCallback() {
            @Override
            public void onCaptured(Bitmap bitmap) {
                ScreenshotRequest.save(bitmap, file);
            }

            @Override
            public void onCaptureFailed(Throwable error) {
            }
        });
    }

    /**
     * The session ended (the app went to the background): the newest history is closed, so steps
     * after the return to the foreground start a new one.
     */
    @Override
    public synchronized void onSessionFinished() {
        StepHistory history = (StepHistory) session.histories.peekLast();
        if (history != null) {
            history.closed = true;
        }
        currentStep = null;
    }

    /** Records a step of the given type with its description and the class of its view. */
    @Override
    public void logEvent(String eventType, String description, String viewClass) {
        recordAction(eventType, description, viewClass);
    }

    /** The histories of recorded steps, one per screen, in the order the screens came. */
    public static final class StepStore {
        public final Deque histories = new LinkedBlockingDeque();

        /** Drops the newest tap step of the newest history, if that history has one. */
        public void removeLastTapStep() {
            StepHistory history = (StepHistory) histories.peekLast();
            if (history == null) {
                return;
            }
            Iterator it = history.steps.descendingIterator();
            while (it.hasNext()) {
                VisualUserStep step = (VisualUserStep) it.next();
                if ("TAP".equals(step.eventType)) {
                    it.remove();
                    return;
                }
            }
        }
    }
}
