package client;

/**
 * A connected client of the location service.
 */
public abstract class LocationClientApi {
    /** The service that the client talks to. */
    public abstract Object getService();
}
