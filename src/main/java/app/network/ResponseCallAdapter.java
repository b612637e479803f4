/*
 * A Retrofit call adapter that, depending on its mode, either wraps a Call in WrappedCall or
 * starts the request at once. When it starts the request, it pairs a g_2 object with a
 * CallbackAdapter on the enqueued call.
 */
package app.network;

import java.lang.reflect.Type;

import com.torlarel.app.activity.CallbackAdapter;

import retrofit2.CallAdapter;
import app.adapters.g_2;
import retrofit2.Call;

public final class ResponseCallAdapter implements CallAdapter {

    // 0 wraps the call, other modes adapt it to a future completed from a callback
    public final int mode;
    public final Type responseType;

    public ResponseCallAdapter(int mode, Type responseType) {
        this.mode = mode;
        this.responseType = responseType;
    }

    @Override
    public final Type responseType() {
        return this.responseType;
    }

    @Override
    public final Object adapt(Call call) {
        switch (this.mode) {
            case 0:
                return new WrappedCall(call);
            case 1:
                return this.createFuture(call);
            default:
                return this.createFuture(call);
        }
    }

    /**
     * enqueue runs inside adapt, so the request is already in flight when the caller receives the
     * g_2. The adapter itself is handed to CallbackAdapter alongside that object.
     */
    public final g_2 createFuture(Call call) {
        switch (this.mode) {
            case 1:
                g_2 future1 = new g_2(call);
                call.enqueue(new CallbackAdapter(this, 18, future1));
                return future1;
            default:
                g_2 future = new g_2(call);
                call.enqueue(new CallbackAdapter(this, 19, future));
                return future;
        }
    }

    /**
     * The single-argument form fixes mode at 0, so adapt returns a WrappedCall.
     */
    public ResponseCallAdapter(Type responseType) {
        this.mode = 0;
        this.responseType = responseType;
    }

}
