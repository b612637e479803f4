package config;

import android.graphics.Bitmap;

import app.analytics2.StepHistory;
import app.analytics2.VisualUserStep;
import app.analytics2.VisualUserStepBuilder;
import steps.StepDetails;
import tracking.InteractionTracker;

/**
 * Settings and callbacks of the step tracking; the kind says which job this one does.
 * Kind 0 reports described steps: reportStep adds each to its screen's history.
 * Kind 18 waits for the icon of a touched view (owner the InteractionTracker, reporter the kind-0
 * Config, history the StepHistory): once drawn, the current step is described by the icon and
 * reported. launcher is the activity launcher that a picked item (a Uri) is handed to.
 */
public final class Config {
    public final Object owner;
    public final Config reporter;
    public final StepHistory history;
    public final int kind;
    public final int flags;
    public Object launcher;

    public Config(Object owner, Config reporter, StepHistory history, int kind, int flags) {
        this.owner = owner;
        this.reporter = reporter;
        this.history = history;
        this.kind = kind;
        this.flags = flags;
    }

    /** A step reporter (kind 0). */
    public Config() {
        this(null, null, null, 0, 0);
    }

    /** A config that hands a picked item to launcher. */
    public Config(Object launcher) {
        this(null, null, null, 0, 0);
        this.launcher = launcher;
    }

    /**
     * Kind 18: the touched view's icon was drawn at timeMillis. The current step keeps the icon and
     * is described as a button, then reported on the history.
     */
    public final void onDrawableCaptured(long timeMillis, Bitmap bitmap) {
        InteractionTracker tracker = (InteractionTracker) owner;
        StepDetails step = tracker == null ? null : (StepDetails) tracker.currentStep;
        if (step == null || reporter == null) {
            return;
        }
        step.icon = bitmap;
        step.timestamp = timeMillis;
        if (step.description == null) {
            step.description = "a button";
        }
        reporter.reportStep(history, step);
    }

    /** Adds the described step to history as a visual user step; a null step or history is skipped. */
    public final void reportStep(StepHistory history, StepDetails step) {
        if (history == null || step == null) {
            return;
        }
        VisualUserStepBuilder builder = new VisualUserStepBuilder(step.eventType);
        builder.date = step.timestamp;
        builder.screenName = step.screenName != null ? step.screenName : history.currentScreen;
        builder.view = step.description;
        builder.screenshotEnabled = step.icon != null;
        history.addStep(new VisualUserStep(builder));
    }
}
