/*
 * Exposes fatal-hang settings through two preference delegates built from config keys in the
 * constructor. Each delegate is paired with a property reference in DELEGATE_PROPERTIES: index 0
 * is availability and index 1 is sensitivity. isFatalHangsEnabled returns true only when the
 * device check passes and the stored availability flag is true.
 */
package app.config;

import app.keys.ConfigKeys;
import app.prefs.ConfigProperty;
import app.prefs.PrefDelegates;
import app.reflect.DelegateReference;
import app.system.DeviceInfo;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

public final class FatalHangsConfig implements FatalHangsSettings {
    public static final KProperty[] DELEGATE_PROPERTIES;
    public final ConfigProperty fatalHangsAvailableDelegate;
    public final ConfigProperty fatalHangsSensitivityDelegate;

    static {
        final KProperty[] delegateProperties = new KProperty[2];
        final DelegateReference availableReference = new DelegateReference(FatalHangsConfig.class, "isFatalHangsAvailable", "isFatalHangsAvailable()Z");
        delegateProperties[0] = availableReference;
        delegateProperties[1] = new DelegateReference(FatalHangsConfig.class, "fatalHangsSensitivity", "getFatalHangsSensitivity()J");
        DELEGATE_PROPERTIES = delegateProperties;
    }

    public FatalHangsConfig() {
        Lazy lazyStore = PrefDelegates.lazyStore;
        this.fatalHangsAvailableDelegate = PrefDelegates.of(ConfigKeys.FATAL_HANGS_AVAILABLE);
        this.fatalHangsSensitivityDelegate = PrefDelegates.of(ConfigKeys.FATAL_HANGS_SENSITIVITY);
    }

    public final boolean isFatalHangsEnabled() {
        final boolean supported = DeviceInfo.isSupported();
        final boolean enabled = false;
        // && short-circuits, so the availability delegate is read only on supported devices. Its
        // value is cast to Boolean and unboxed, so a null value would throw.
        if (supported && (Boolean) this.fatalHangsAvailableDelegate.getValue(this, DELEGATE_PROPERTIES[0])) {
            return true;
        }
        return enabled;
    }
}
