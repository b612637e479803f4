package app.adapters;

/** A request that is sent once: enqueue sends it and tells the callback the outcome. */
public interface Call<T> {
    /** What a call tells when it ends. */
    interface Callback<T> {
        void onResponse(T value);

        void onFailure(Throwable error);
    }

    void enqueue(Callback<? super T> callback);

    /** Stops the call; its callback is told of nothing more. */
    void cancel();
}
