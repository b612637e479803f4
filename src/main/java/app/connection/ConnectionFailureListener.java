package app.connection;

/**
 * Told when a client fails to connect, with the failure code.
 */
public interface ConnectionFailureListener {
    void onConnectionFailed(int errorCode);
}
