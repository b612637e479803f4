package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.settings.SettingsProviderImpl;

import kotlin.Pair;

import tq.l_2;

/**
 * Makes ConfigProperty delegates over the SDK's config preferences ("instabug_config"), and holds
 * the shared settings provider.
 */
public final class PrefDelegates {
    public static final String PREFERENCES_NAME = "instabug_config";

    /** The config preferences, opened on first use with the SDK's context (null without one). */
    public static final l_2 lazyStore = new l_2((kotlin.jvm.functions.Function0<Object>) PrefDelegates::openStore);

    /** The crash reporting settings, made on first use. */
    public static final l_2 settingsProvider = new l_2((kotlin.jvm.functions.Function0<Object>) SettingsProviderImpl::new);

    private PrefDelegates() {
    }

    private static Object openStore() {
        Context context = core.Instabug.getContext();
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private static volatile SharedPreferences opened;

    /**
     * The config preferences; null while the SDK has no context (asked again on the next call,
     * since lazyStore keeps whatever its first use found).
     */
    static SharedPreferences preferences() {
        Object store = lazyStore.getValue();
        if (store != null) {
            return (SharedPreferences) store;
        }
        if (opened == null) {
            opened = (SharedPreferences) openStore();
        }
        return opened;
    }

    /** A delegate for the key and default held by key (first the name, second the default). */
    public static ConfigProperty of(Pair key) {
        return new ConfigProperty((String) key.getFirst(), key.getSecond());
    }
}
