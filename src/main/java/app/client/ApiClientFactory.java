/*
 * Produces ApiClient instances for ClientFactory's creation path, passing every argument to the
 * client unchanged.
 */
package app.client;

import android.content.Context;
import android.os.Looper;

import app.connection.ClientOptions;
import app.connection.ConnectionCallback;
import app.connection.ConnectionFailureListener;
import app.core.ClientFactory;

/**
 * ClientFactory of an API descriptor; kind tells the APIs apart (2 is the location API).
 */
public final class ApiClientFactory extends ClientFactory {
    public final int kind;

    public ApiClientFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Each call builds a new client that is not yet connected; onConnected arrives only after the
     * caller calls connect on it.
     */
    @Override
    public final ApiClient createClient(Context context, Looper looper, ClientConfig config, ClientOptions options, ConnectionCallback connectionCallback, ConnectionFailureListener failureListener) {
        return new ApiClient(context, looper, config, options, connectionCallback, failureListener);
    }
}
