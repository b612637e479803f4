/*
 * Zero-argument value source whose get returns the FatalHangsSettings from Contexts.settingsLazy.
 * FeatureFetcher wraps INSTANCE in its configLazy field to read the fatal hangs switch.
 */
package sdkcore;

import kotlin.jvm.internal.Lambda;

import app.callbacks.ValueSource;

import app.config.FatalHangsSettings;

import services.Contexts;

public final class ConfigProvider extends Lambda implements ValueSource {

    public static final ConfigProvider INSTANCE = new ConfigProvider();

    public ConfigProvider() {
        super(0);
    }

    @Override
    public final Object get() {
        Contexts contexts = Contexts.INSTANCE;
        return (FatalHangsSettings) Contexts.settingsLazy.getValue();
    }
}
