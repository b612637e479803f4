/*
 * Callback with one method for a failure and one for an untyped result.
 */
package app.callbacks3;

public interface ResultCallback {
    void onError(Throwable th);

    void onResult(Object obj);
}
