package eb;

import app.crashlytics.model.TimedAppRecord;

/**
 * Adapter: settings of the crash reporter as the settings controller reads them, over the parsed
 * record (TimedAppRecord): d is when they expire (ms), a the app's own settings.
 */
public final class c_2 {
    public final TimedAppRecord record;
    public final b_2 a;
    public final long d;

    public c_2(TimedAppRecord record) {
        this.record = record;
        this.a = new b_2(record.session);
        this.d = record.timestamp;
    }

    /** Whether the settings have expired at the given time (ms). */
    public boolean isExpired(long now) {
        return d < now;
    }
}
