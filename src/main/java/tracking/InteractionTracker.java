package tracking;

import steps.StepDetails;

/**
 * Follows the user's touches on the current screen. currentStep is the step being described for
 * the view last touched (a StepDetails), which listeners complete and report.
 */
public final class InteractionTracker {
    public Object currentStep;

    /** Starts describing a new step of eventType on screenName for a view of viewClass. */
    public final StepDetails startStep(String eventType, String screenName, String viewClass) {
        StepDetails step = new StepDetails(eventType, screenName, viewClass);
        this.currentStep = step;
        return step;
    }
}
