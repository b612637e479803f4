/*
 * Callback with a single argument-free refresh notification.
 */
package app.listing;

public interface RefreshListener {
    void onRefresh();
}
