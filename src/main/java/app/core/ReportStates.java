package app.core;

import feedback.ReportState;

/**
 * Hands out the state a new report starts with.
 */
public final class ReportStates {
    private ReportStates() {
    }

    /** A fresh state for a report started now. */
    public static ReportState current() {
        return new ReportState();
    }
}
