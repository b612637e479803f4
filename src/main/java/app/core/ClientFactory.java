/*
 * Abstract factory that builds an ApiClient for a context and looper from a config and options,
 * wiring in the caller's connection callback and connection-failure listener.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import app.client.ApiClient;
import app.client.ClientConfig;
import app.connection.ClientOptions;
import app.connection.ConnectionCallback;
import app.connection.ConnectionFailureListener;

public abstract class ClientFactory {
    public abstract ApiClient createClient(Context context, Looper looper, ClientConfig config, ClientOptions options, ConnectionCallback connectionCallback, ConnectionFailureListener failureListener);
}
