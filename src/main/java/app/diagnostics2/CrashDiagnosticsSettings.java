/*
 * Holds the crash diagnostics availability flag in an SdkPreferences entry named
 * "is_crash_diagnostics_available". The single entry in properties is what the response handler
 * passes when writing that flag.
 */
package app.diagnostics2;

import app.diagnostics.CrashDiagnosticsKeys;

import app.prefs.SdkPreferences;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class CrashDiagnosticsSettings implements SettingsHolder {

    public static final KProperty[] properties = {

            new MutablePropertyReference1Impl(CrashDiagnosticsSettings.class, "isDiagnosticsAvailable", "isDiagnosticsAvailable()Z", 0),
    };

    public final SdkPreferences prefs = new SdkPreferences("is_crash_diagnostics_available", 0, CrashDiagnosticsKeys.crashDiagnosticsAvailable.getSecond());

    public CrashDiagnosticsSettings() {
    }
}
