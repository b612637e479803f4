package app.camera;

/**
 * A capture failure that carries the request it belongs to.
 */
public interface LoyaltyCardHolder {
    Object getRequest();
}
