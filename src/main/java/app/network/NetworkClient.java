package app.network;

import app.network2.NetworkRequest;
import app.network2.RequestCallback;

/**
 * Sends requests to the SDK's backend.
 */
public interface NetworkClient {

    /**
     * Sends the request on the calling thread and reports the outcome to callback.
     */
    void doRequestOnSameThread(int requestType, NetworkRequest request, RequestCallback callback);
}
