package capture;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Adapter: completes the pending capture of one image over CallbackToFutureAdapter.Completer.
 */
public final class ImageCompleter {
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public ImageCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    /** Completes with image; false when the capture was already complete (the caller closes it). */
    public boolean offer(AutoCloseable image) {
        return completer.set(image);
    }

    /** Fails the capture. */
    public void fail(Throwable error) {
        completer.setException(error);
    }
}
