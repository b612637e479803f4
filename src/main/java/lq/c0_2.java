package lq;

import io.reactivex.functions.Consumer;

/**
 * Adapter: a consumer over RxJava 2's Consumer.
 */
public final class c0_2 {
    public final Consumer<Object> consumer;

    public c0_2(Consumer<Object> consumer) {
        this.consumer = consumer;
    }
}
