package steps;

import app.reporting2.StepDetails;
import stepevents.StepEvent;

/**
 * Records user steps for reports; at most MAX_STEPS are kept per event, the oldest going first.
 */
public final class StepRecorder {
    public static final int MAX_STEPS = 100;

    public void record(StepEvent event, StepDetails details) {
        synchronized (event.steps) {
            event.steps.add(details);
            while (event.steps.size() > MAX_STEPS) {
                event.steps.remove(0);
            }
        }
        com.bumptech.glide.f_2.U("IBG-Core", "step recorded: " + event.type + " " + details.label
                + (details.iconName != null ? " (" + details.iconName + ")" : ""));
    }
}
