package futures;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Adapter: the result of an asynchronous camera step, over Guava's ListenableFuture. A result made
 * with {@link #settable()} is completed by its producer through {@link #set} or {@link #fail}.
 */
public class FutureResult extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> {
    private final SettableFuture<Object> settable;

    public FutureResult(ListenableFuture<?> delegate) {
        this(castFuture(delegate), null);
    }

    private FutureResult(ListenableFuture<Object> delegate, SettableFuture<Object> settable) {
        super(delegate);
        this.settable = settable;
    }

    /** A result that its producer completes later. */
    public static FutureResult settable() {
        SettableFuture<Object> future = SettableFuture.create();
        return new FutureResult(future, future);
    }

    /** An already completed result. */
    public static FutureResult immediate(Object value) {
        return new FutureResult(Futures.immediateFuture(value));
    }

    /** Completes a settable result with value; false when it was already complete (or not settable). */
    public boolean set(Object value) {
        return settable != null && settable.set(value);
    }

    /** Fails a settable result; false when it was already complete (or not settable). */
    public boolean fail(Throwable error) {
        return settable != null && settable.setException(error);
    }

    @SuppressWarnings("unchecked")
    private static ListenableFuture<Object> castFuture(ListenableFuture<?> future) {
        return (ListenableFuture<Object>) future;
    }
}
