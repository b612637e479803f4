package app.diagnostics2;

import app.diagnostics.CrashDiagnosticsKeys;

import app.prefs.SdkPreferences;

import properties.CounterArray;

import reflection.MutablePropertyRef;

public final class CrashDiagnosticsSettings implements SettingsHolder {

    /**
     * Index 0 is the property the response handler passes when it writes the flag.
     */
    public static final CounterArray[] properties = {

            new MutablePropertyRef(CrashDiagnosticsSettings.class, "isDiagnosticsAvailable", "isDiagnosticsAvailable()Z"),
    };

    /**
     * Stored under "is_crash_diagnostics_available", with its default taken from
     * CrashDiagnosticsKeys.
     */
    public final SdkPreferences prefs = new SdkPreferences("is_crash_diagnostics_available", 0, CrashDiagnosticsKeys.crashDiagnosticsAvailable.getSecond());

    public CrashDiagnosticsSettings() {
    }
}
