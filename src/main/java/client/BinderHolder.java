package client;

/**
 * A connection to a bound service.
 */
public interface BinderHolder {
}
