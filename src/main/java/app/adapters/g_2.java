package app.adapters;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;

/**
 * The future that a call adapter hands out for a Retrofit call: cancelling it with interruption
 * also cancels the call.
 */
public final class g_2 extends CompletableFuture {
    public final Call call;

    public g_2(Call call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
