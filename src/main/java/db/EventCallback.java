package db;

/**
 * Hears events (by code, with their data), answers, and errors that were handled.
 */
public interface EventCallback {

    void onEvent(int event, Object data);

    void onResponse(Object response);

    void onErrorHandled(Object error);
}
