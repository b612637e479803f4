package schedulers;

import io.reactivex.internal.schedulers.NonBlockingThread;

/**
 * Marks the SDK's threads on which blocking operators must not wait (like RxJava's own
 * non-blocking scheduler threads).
 */
public interface NonBlockingMarker extends NonBlockingThread {
}
