package app.sessions;

import app.crashreport.ReportSource;

/**
 * A kind of app exit that SDK events are counted for. The known kinds are the constants below;
 * each is a ReportSource whose label names it in events and whose handler tells whether its
 * events are recorded.
 */
public interface ExitReasonSource {
    /** A native (NDK) crash. */
    ExitReasonSource Ndk = new ReportSource(1);
    /** The user ended the app; not an incident, so not recorded. */
    ExitReasonSource UserRequested = new ReportSource(2);
    /** A Java crash. */
    ExitReasonSource Crash = new ReportSource(3);
    /** The system killed the app (a termination). */
    ExitReasonSource OsSignaled = new ReportSource(4);
    /** An ANR. */
    ExitReasonSource Anr = new ReportSource(0);
}
