/*
 * Bundles a timestamp with a session, a report and a settings object into one immutable record,
 * whose public final fields are set once by the constructor.
 */
package app.crashlytics.model;

import app.animation.ECBlock;

public final class TimedAppRecord {
    public final AppSettings session;
    public final app.settings.Settings settings;
    public final ECBlock report;
    public final long timestamp;

    public TimedAppRecord(final long timestamp, final AppSettings session, final ECBlock report, final app.settings.Settings settings) {
        this.timestamp = timestamp;
        this.session = session;
        this.report = report;
        this.settings = settings;
    }
}
