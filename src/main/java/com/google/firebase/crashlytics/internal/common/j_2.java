package com.google.firebase.crashlytics.internal.common;

import java.util.Date;

import app.nonfatal.NonFatalReporter;

/**
 * Records one handled (non-fatal) error for the crash reporter: the error, where it was thrown,
 * the thread it was reported on and when. Run on the controller's worker.
 */
public final class j_2 implements Runnable {
    /** Level stored with errors that the app itself reports. */
    private static final int LEVEL_LOGGED = 0;

    public final u_2 controller;
    public final Date date;
    public final Throwable error;
    public final Thread thread;

    public j_2(u_2 controller, Date date, Throwable error, Thread thread) {
        this.controller = controller;
        this.date = date;
        this.error = error;
        this.thread = thread;
    }

    @Override
    public void run() {
        StackTraceElement[] trace = error.getStackTrace();
        StackTraceElement origin = trace != null && trace.length > 0 ? trace[0] : null;
        String message = "Logged on thread " + (thread != null ? thread.getName() : "?")
                + " at " + (date != null ? date.getTime() : System.currentTimeMillis());
        NonFatalReporter.report(error, origin, message, LEVEL_LOGGED);
    }
}
