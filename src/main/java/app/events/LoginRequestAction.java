package app.events;

/**
 * A step of a request that gathers the items to send and takes the screen bitmap that goes with
 * them.
 */
public interface LoginRequestAction {

    Object collectItems();

    void onBitmapReady(Object data);
}
