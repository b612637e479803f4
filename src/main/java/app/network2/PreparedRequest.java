package app.network2;

/**
 * A request whose parts are complete and ready to be sent; a copy of the NetworkRequest it was
 * made from.
 */
public final class PreparedRequest extends NetworkRequest {
    public PreparedRequest(NetworkRequest request) {
        super(request);
    }
}
