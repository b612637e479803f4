/*
 * Decorates a Retrofit Call. State, cancellation, timeout and request queries pass straight to the
 * delegate, while enqueue routes the caller's callback through a CallbackAdapter built with this
 * wrapper.
 */
package app.network;

import com.torlarel.app.activity.CallbackAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.NotImplementedError;

public final class WrappedCall implements Call {

    public final Call delegate;

    @Override
    public final boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public final boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public final okio.Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final Call clone() {
        // Cloning goes through i_4, so the copy is wrapped too and its callbacks still pass
        // through CallbackAdapter.
        return this.i_4();
    }

    @Override
    public final void enqueue(Callback callback) {
        this.delegate.enqueue(new CallbackAdapter(callback, this, 17));
    }

    @Override
    public final Response execute() {
        throw new NotImplementedError("An operation is not implemented.");
    }

    /**
     * The delegate is cloned first, so the new wrapper holds a fresh, unexecuted request, since a
     * Retrofit Call runs only once.
     */
    public final Call i_4() {
        Call call = this.delegate.clone();
        return new WrappedCall(call);
    }

    @Override
    public final okhttp3.Request request() {
        okhttp3.Request request = this.delegate.request();
        return request;
    }

    public WrappedCall(Call delegate) {
        this.delegate = delegate;
    }

}
