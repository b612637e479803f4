package app.fatalhang;

import app.network2.RequestCallback;

/**
 * Callback of the fatal-hang upload: onSucceeded gets the id the server gave the stored hang,
 * onFailed what went wrong.
 */
public interface FatalHangCallback extends RequestCallback {
}
