package app.diagnostics;

import kotlin.Pair;

public abstract class CrashDiagnosticsKeys {

    /**
     * Pair keyed is_crash_diagnostics_available, paired with Boolean.TRUE.
     */
    public static final Pair crashDiagnosticsAvailable =
            new Pair("is_crash_diagnostics_available", Boolean.TRUE);
}
