package disposal;

import io.reactivex.disposables.Disposable;

/**
 * Ends Rx subscriptions.
 */
public final class DisposableUtils {
    private DisposableUtils() {
    }

    /** Disposes the subscription unless it is null or already disposed. */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
