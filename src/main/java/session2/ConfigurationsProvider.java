/*
 * Returns the shared Configurations singleton from get(). SessionManager builds its feature-flag
 * holder from INSTANCE and casts that value to FeatureFlags before checking whether sessions are
 * enabled.
 */
package session2;

import app.callbacks.ValueSource;
import config.Configurations;
import store.KeyedValues;
import kotlin.jvm.internal.Lambda;

public final
class ConfigurationsProvider extends Lambda implements ValueSource {

    public static final ConfigurationsProvider INSTANCE = new ConfigurationsProvider();


    public ConfigurationsProvider() {
        super(0);
    }


    @Override
    public final Object get() {
        tq.l_2 lazy = KeyedValues.store;
        return Configurations.INSTANCE;
    }
}
