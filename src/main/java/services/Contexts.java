package services;

import app.config.FatalHangsConfig;
import app.network.NetworkClient;

import com.instabug.library.networkv2.NetworkManager;

import tq.l_2;

/**
 * Service locator of the fatal-hangs feature: its settings, made on first use and then shared,
 * and the client that sends fatal hangs to the backend.
 */
public final class Contexts {

    public static final Contexts INSTANCE = new Contexts();

    /** The feature's settings (a FatalHangsConfig), made on first use. */
    public static final l_2 settingsLazy = new l_2((kotlin.jvm.functions.Function0<Object>) FatalHangsConfig::new);

    /** Applies fetched features to the settings (a sdkcore.FatalHangsFeaturesHandler), made on first use. */
    public static final l_2 resultListenerLazy = new l_2((kotlin.jvm.functions.Function0<Object>) sdkcore.FatalHangsFeaturesHandler::new);

    private Contexts() {
    }

    /**
     * Makes the feature ready before a fatal hang is stored: its settings and the handler that
     * applies fetched features to them are made here if not yet (each is made once).
     */
    public static void initialize() {
        settingsLazy.getValue();
        resultListenerLazy.getValue();
    }

    /** Same as initialize(): the feature's settings and handler are made if not yet. */
    public static void init() {
        initialize();
    }

    /** A client for the fatal-hang requests. */
    public NetworkClient getNetworkClient() {
        return new NetworkManager();
    }
}
