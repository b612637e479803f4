package clients;

/**
 * Gives the client that talks to a service.
 */
public interface ClientSource {
    Object getClient();
}
