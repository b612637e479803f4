package concurrent;

import future.FutureValue;

/**
 * A future whose result comes later: value is its completer, set once when the future is
 * attached (null before).
 */
public final class PendingFuture {
    public FutureValue value;

    /** Completes the future with result; false when it has no completer yet or is done. */
    public boolean complete(Object result) {
        return value != null && value.set(result);
    }

    /** Fails the future with error; false when it has no completer yet or is done. */
    public boolean fail(Throwable error) {
        return value != null && value.setException(error);
    }
}
