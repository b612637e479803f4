package future;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Adapter: the completer of a pending future over androidx.concurrent's
 * CallbackToFutureAdapter.Completer: set gives the future its value, setException its failure.
 */
public final class FutureValue {
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public FutureValue(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    public boolean set(Object value) {
        return completer.set(value);
    }

    public boolean setException(Throwable error) {
        return completer.setException(error);
    }
}
