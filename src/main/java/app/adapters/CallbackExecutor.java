/*
 * Forwards every call to delegate, except for two methods that keep the results on
 * callbackExecutor. enqueue wraps the callback in a CallbackAdapter with this wrapper and kind 20,
 * and clone wraps a clone of delegate with the same executor.
 */
package app.adapters;

import com.torlarel.app.activity.CallbackAdapter;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs the delegate call and hands its results to the callback on callbackExecutor.
 */
public final class CallbackExecutor implements Call {

    // Any kind above 19 makes CallbackAdapter post the result to callbackExecutor.
    private static final int KIND_POST_TO_EXECUTOR = 20;

    public final Executor callbackExecutor;
    public final Call delegate;

    public CallbackExecutor(Executor callbackExecutor, Call delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public final void enqueue(Callback callback) {
        // The adapter gets this wrapper, not delegate, so it can reach callbackExecutor.
        this.delegate.enqueue(new CallbackAdapter(this, KIND_POST_TO_EXECUTOR, callback));
    }

    @Override
    public final Response execute() throws IOException {
        return this.delegate.execute();
    }

    @Override
    public final boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public final Call clone() {
        // Without this wrap, the clone's results would reach its callback without going through
        // callbackExecutor.
        return new CallbackExecutor(this.callbackExecutor, this.delegate.clone());
    }

    @Override
    public final Request request() {
        return this.delegate.request();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }
}
