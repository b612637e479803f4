/*
 * Supplies a new NetworkManager on each get() call through one shared, stateless INSTANCE, usable
 * wherever a no-argument function or ValueSource is expected.
 */
package network2;

import com.instabug.library.networkv2.NetworkManager;

import services.Contexts;

import kotlin.jvm.internal.Lambda;

import app.callbacks.ValueSource;

public final class NetworkManagerFactory extends Lambda implements ValueSource {
    public static final NetworkManagerFactory INSTANCE = new NetworkManagerFactory();

    public NetworkManagerFactory() {
        // An arity of 0 matches get() taking no arguments.
        super(0);
    }

    @Override
    public final Object get() {
        Contexts contexts = Contexts.INSTANCE;
        return new NetworkManager();
    }
}
