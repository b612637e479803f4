/*
 * Exposes one boolean preference, whether crash reporting is on, through a delegate that reads and
 * writes it under the CRASH_REPORTING_AVAILABLE config key.
 */
package app.settings;

import app.keys.ConfigKeys;
import app.prefs.ConfigProperty;
import app.prefs.PrefDelegates;
import app.reflect.DelegateReference;

import kotlin.reflect.KProperty;

/** The crash reporting settings kept in the SDK config preferences. */
public final class SettingsProviderImpl implements SettingsProvider {
    public static final KProperty[] delegatedProperties = {
            new DelegateReference(SettingsProviderImpl.class, "isCrashReportingEnabled", "isCrashReportingEnabled()Z")
    };

    /** Whether crashes are reported. */
    public final ConfigProperty flagDelegate = PrefDelegates.of(ConfigKeys.CRASH_REPORTING_AVAILABLE);

    public boolean isCrashReportingEnabled() {
        // The delegate is given this object and the matching KProperty from delegatedProperties,
        // and its Object result is unboxed to boolean.
        return (Boolean) flagDelegate.getValue(this, delegatedProperties[0]);
    }

    public void setCrashReportingEnabled(boolean enabled) {
        flagDelegate.setValue(this, delegatedProperties[0], enabled);
    }
}
