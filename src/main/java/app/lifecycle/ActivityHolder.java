package app.lifecycle;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one value for a callback that runs later: an activity (the screen that a redeem or review
 * flow returns to), or another value such as a settings request or a preview view. kind tells the
 * uses apart. The user-steps list lives here too.
 */
public final class ActivityHolder {
    public final int kind;

    /**
     * The held activity, or null when the held value is not an activity.
     */
    public final Activity activity;

    /**
     * The held value, whatever its type.
     */
    public final Object value;

    /**
     * The held value when it is a view.
     */
    public Object view;

    /**
     * The recorded user steps; prepareSteps creates the list.
     */
    public List steps;

    public ActivityHolder(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.value = activity;
    }

    public ActivityHolder(Object value, int kind) {
        this.kind = kind;
        this.activity = value instanceof Activity ? (Activity) value : null;
        this.value = value;
        this.view = value;
    }

    /**
     * Same as activity.
     */
    public Activity getHolderActivity() {
        return this.activity;
    }

    /**
     * Creates the steps list if there is none yet, so a step can be added to it.
     */
    public synchronized void prepareSteps() {
        if (this.steps == null) {
            this.steps = new ArrayList();
        }
    }
}
