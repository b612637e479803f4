package app.flags;

import er.i_2;

import jr.f_2;

import app.prefs.PrefDelegates;
import app.settings.SettingsProvider;
import app.settings.SettingsProviderImpl;

/**
 * Supplies a Boolean flag from the settings provider.
 */
public final class BooleanFlagProvider extends i_2 implements dr.a_2 {

    public static final BooleanFlagProvider INSTANCE = new BooleanFlagProvider();

    public BooleanFlagProvider() {
        super(0);
    }

    @Override
    public final Object j() {
        SettingsProviderImpl value = (SettingsProviderImpl) (SettingsProvider) PrefDelegates.settingsProvider.getValue();
        value.getClass();
        f_2 property = SettingsProviderImpl.delegatedProperties[0];
        // "& true" leaves the value unchanged. A null value throws when unboxed.
        return (Boolean) value.flagDelegate.getValue(value, property) & true;
    }
}
