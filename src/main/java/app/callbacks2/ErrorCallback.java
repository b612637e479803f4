/*
 * Single-method callback that is handed an Exception to report an error.
 */
package app.callbacks2;

public interface ErrorCallback {

    void onError(Exception exception);
}
