package client;

/**
 * Gives the proxy of the service it is connected to.
 */
public interface BinderClient {
    Object getBinder();
}
