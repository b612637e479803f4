/*
 * Zero-argument Kotlin lambda singleton that, each time it is invoked, reads the first delegated
 * boolean from the app-wide settings provider.
 */
package app.flags;



import app.prefs.PrefDelegates;
import app.settings.SettingsProvider;
import app.settings.SettingsProviderImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class BooleanFlagProvider extends Lambda implements Function0 {

    public static final BooleanFlagProvider INSTANCE = new BooleanFlagProvider();

    public BooleanFlagProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        SettingsProviderImpl value = (SettingsProviderImpl) (SettingsProvider) PrefDelegates.settingsProvider.getValue();
        value.getClass();
        KProperty property = SettingsProviderImpl.delegatedProperties[0];
        // "& true" leaves the value unchanged, so the result is the stored flag itself.
        return (Boolean) value.flagDelegate.getValue(value, property) & true;
    }
}
