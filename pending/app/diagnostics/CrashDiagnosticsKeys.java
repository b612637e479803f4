package app.diagnostics;

import app.events.Event;

public abstract class CrashDiagnosticsKeys {

    /**
     * Event keyed is_crash_diagnostics_available, paired with Boolean.TRUE.
     */
    public static final Event crashDiagnosticsAvailable =
            new Event("is_crash_diagnostics_available", Boolean.TRUE);
}
