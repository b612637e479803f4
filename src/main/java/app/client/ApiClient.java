/*
 * Holds what a client was made with, plus a connected flag that connect sets and disconnect
 * clears. connect hands onConnected, with a null argument, to a Handler on the stored looper, so
 * the callback runs later on that looper's thread and never inside connect itself.
 */
package app.client;

import android.content.Context;
import android.os.Looper;

import app.connection.ClientOptions;
import app.connection.ConnectionCallback;
import app.connection.ConnectionFailureListener;

/**
 * Connection-side client made by a ClientFactory. connect reports to the connection callback on
 * its looper.
 */
public class ApiClient {
    public final Context context;
    public final Looper looper;
    public final ClientConfig config;
    public final ClientOptions options;
    public final ConnectionCallback connectionCallback;
    public final ConnectionFailureListener failureListener;
    public boolean connected;

    public ApiClient(Context context, Looper looper, ClientConfig config, ClientOptions options, ConnectionCallback connectionCallback, ConnectionFailureListener failureListener) {
        this.context = context;
        this.looper = looper;
        this.config = config;
        this.options = options;
        this.connectionCallback = connectionCallback;
        this.failureListener = failureListener;
    }

    public void connect() {
        connected = true;
        if (connectionCallback != null) {
            new android.os.Handler(looper).post(() -> connectionCallback.onConnected(null));
        }
    }

    /**
     * Only clears the flag: an onConnected already posted by connect is still delivered.
     */
    public void disconnect() {
        connected = false;
    }
}
