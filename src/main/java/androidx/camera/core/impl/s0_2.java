package androidx.camera.core.impl;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Adapter: an observer of a camera's live state over androidx.lifecycle's LiveData. It passes each
 * value to observer on executor while a is set; clearing a (when the observer is removed) stops
 * the delivery at once, before the adapter leaves source on the main thread.
 */
public final class s0_2 implements Observer<Object> {
    public final AtomicBoolean a = new AtomicBoolean(true);
    public final LiveData<Object> source;
    public final Observer<Object> observer;
    public final Executor executor;

    public s0_2(LiveData<Object> source, Executor executor, Observer<Object> observer) {
        this.source = source;
        this.executor = executor;
        this.observer = observer;
    }

    @Override
    public void onChanged(Object value) {
        executor.execute(() -> {
            if (a.get()) {
                observer.onChanged(value);
            }
        });
    }
}
