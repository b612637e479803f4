package lq;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Adapter: the subscribe task of a stream subscribed on a scheduler (RxJava 2): when run, it
 * subscribes the observer to the source; b holds the disposable of the scheduled task.
 */
public final class g_2 implements Runnable {
    public final AtomicReference<Disposable> b = new AtomicReference<>();
    public final ObservableSource<Object> source;
    public final Observer<Object> observer;

    public g_2(ObservableSource<Object> source, Observer<Object> observer) {
        this.source = source;
        this.observer = observer;
    }

    @Override
    public void run() {
        source.subscribe(observer);
    }
}
