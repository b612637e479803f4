package app.core;

import v4.ReportState;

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
