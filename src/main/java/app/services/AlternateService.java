package app.services;

import app.keys.ConfigKeys;
import app.prefs.ConfigProperty;
import app.prefs.PrefDelegates;
import app.reflect.DelegateReference;
import app.system.DeviceInfo;

import features.DefaultFeaturesHolder;

import kotlin.reflect.KProperty;

/**
 * Whether ANR detection is on: the device must be supported and the stored availability (set from
 * the fetched features by DefaultService) must be true.
 */
public final class AlternateService implements DefaultFeaturesHolder, session.SessionHolder {
    public static final KProperty[] properties = {
            new DelegateReference(AlternateService.class, "isAnrAvailable", "isAnrAvailable()Z")
    };

    public static final ConfigProperty availableDelegate = PrefDelegates.of(ConfigKeys.ANR_AVAILABLE);

    @Override
    public boolean isEnabled() {
        return DeviceInfo.isSupported() && (Boolean) availableDelegate.getValue(this, properties[0]);
    }

    /** Whether ANRs are recorded for the current session: the same answer as isEnabled. */
    @Override
    public Object getSession() {
        return Boolean.valueOf(isEnabled());
    }
}
