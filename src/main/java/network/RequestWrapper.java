package network;

import app.network2.NetworkRequest;

/**
 * A request whose parts are complete and ready to be sent; a copy of the NetworkRequest it was
 * made from.
 */
public final class RequestWrapper extends NetworkRequest {
    public RequestWrapper(NetworkRequest request) {
        super(request);
    }
}
