package app.network;

import androidx.appcompat.widget.v_2;

import com.torlarel.app.activity.CallbackAdapter;

import app.adapters.Call;
import app.adapters.Callback;
import app.adapters.Response;

import tq.g_2;

/**
 * Forwards every operation to delegate and only changes how callbacks are delivered.
 */
public final class WrappedCall implements Call {

    public final Call delegate;

    @Override
    public final boolean J() {
        return this.delegate.J();
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final Object clone() {
        return this.i_4();
    }

    /**
     * The caller's callback is wrapped before it reaches the delegate, so results pass through the
     * adapter first.
     */
    @Override
    public final void enqueue(Callback callback) {
        this.delegate.enqueue(new CallbackAdapter(callback, this, 17));
    }

    /**
     * Synchronous execution always throws; use enqueue.
     */
    @Override
    public final Response execute() {
        throw new g_2(0);
    }

    /**
     * Cloning the delegate and wrapping it again keeps the copy wrapped too.
     */
    @Override
    public final Call i_4() {
        Call call = this.delegate.i_4();
        return new WrappedCall(call);
    }

    @Override
    public final v_2 request() {
        v_2 request = this.delegate.request();
        return request;
    }

    public WrappedCall(Call delegate) {
        this.delegate = delegate;
    }

}
