package com.google.firebase.crashlytics.internal.common;

/**
 * A crash report as it was sent, with the id of the session it belongs to and the file it was
 * read from.
 */
public final class b_2 {
    public final Object report;
    public final String sessionId;
    public final java.io.File reportFile;

    public b_2(Object report, String sessionId, java.io.File reportFile) {
        if (sessionId == null) {
            throw new NullPointerException("Null sessionId");
        }
        this.report = report;
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    @Override
    public String toString() {
        return "CrashlyticsReportWithSessionId{report=" + report + ", sessionId=" + sessionId + ", reportFile=" + reportFile + "}";
    }
}
