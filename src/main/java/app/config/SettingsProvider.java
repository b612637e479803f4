/*
 * Zero-argument function whose shared INSTANCE returns the settings held by Contexts' lazy value,
 * which is created on its first read.
 */
package app.config;

import services.Contexts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsProvider extends Lambda implements Function0 {
    public static final SettingsProvider INSTANCE = new SettingsProvider();

    public SettingsProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Contexts contexts = Contexts.INSTANCE;
        return Contexts.settingsLazy.getValue();
    }
}
