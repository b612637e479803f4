package stepevents;

import java.util.ArrayList;
import java.util.List;

import app.reporting2.StepDetails;

/**
 * One kind of user step (a tap, a long press, ...) on a screen, with the steps recorded for it.
 */
public final class StepEvent {
    public final String type;
    public final String screenName;
    public final List<StepDetails> steps = new ArrayList<>();

    public StepEvent(String type, String screenName) {
        this.type = type;
        this.screenName = screenName;
    }
}
