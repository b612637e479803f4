package network2;

import com.instabug.library.networkv2.NetworkManager;

import injection.Contexts;

import functions.FunctionBase;

import app.callbacks.ValueSource;

public final class NetworkManagerFactory extends FunctionBase implements ValueSource {
    public static final NetworkManagerFactory INSTANCE = new NetworkManagerFactory();

    public NetworkManagerFactory() {
        super(0);
    }

    @Override
    public final Object get() {
        Contexts contexts = Contexts.instance;
        return new NetworkManager();
    }
}
