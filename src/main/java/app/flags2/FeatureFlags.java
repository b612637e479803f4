/*
 * Exposes termination-related settings read from configuration through ConfigProperty delegates,
 * one per ConfigKeys entry. Each delegate is read with the matching KProperty from the static
 * properties array. Availability is also gated by a device check.
 */
package app.flags2;

import kotlin.jvm.internal.PropertyReference1Impl;


import app.system.DeviceInfo;

import app.keys.ConfigKeys;

import tq.l_2;

import app.prefs.ConfigProperty;
import app.prefs.PrefDelegates;
import kotlin.reflect.KProperty;

// Config-backed flags for availability, threshold and state ratio; availability also depends on DeviceInfo.n().
public final class FeatureFlags implements FeatureFlag {
    public final ConfigProperty availabilityFlag;
    public final ConfigProperty thresholdFlag;
    public final ConfigProperty stateRatioFlag;

    /**
     * The index order is fixed (0 availability, 1 threshold, 2 state ratio). Each entry is passed
     * to getValue as the property being read, so reordering would pair delegates with the wrong
     * metadata.
     */
    public static final KProperty[] properties = new KProperty[]{
            new PropertyReference1Impl(FeatureFlags.class, "isAvailable", "isAvailable()Z", 0),
            new PropertyReference1Impl(FeatureFlags.class, "threshold", "getThreshold()J", 0),
            new PropertyReference1Impl(FeatureFlags.class, "stateRatio", "getStateRatio()F", 0)
    };

    public FeatureFlags() {
        l_2 delegates = PrefDelegates.lazyStore;
        this.availabilityFlag = PrefDelegates.of(ConfigKeys.TERMINATIONS_AVAILABLE);
        this.thresholdFlag = PrefDelegates.of(ConfigKeys.TERMINATIONS_THRESHOLD);
        this.stateRatioFlag = PrefDelegates.of(ConfigKeys.TERMINATIONS_STATE_RATIO);
    }

    /**
     * Returns true only when the device is supported and the stored flag is true. The stored flag
     * is not read at all on unsupported devices.
     */
    public final boolean isAvailable() {
        if (DeviceInfo.isSupported()) {
            KProperty property = properties[0];
            if (((Boolean) this.availabilityFlag.getValue(this, property)).booleanValue()) {
                return true;
            }
        }
        return false;
    }
}
