/*
 * A Runnable observer that, when run, subscribes a stored CompletableSource with itself and passes
 * completion or error straight to the downstream observer. Its own atomic reference holds the
 * upstream Disposable, and resources holds one the caller attaches, such as a scheduled task.
 * Disposing clears both, while isDisposed checks only the upstream one.
 */
package app.rx;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.SequentialDisposable;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public final class CancellableSubscriber extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {
    public final CompletableObserver downstream;
    public final CompletableSource upstream;
    public final SequentialDisposable resources;

    public CancellableSubscriber(CompletableSource source, CompletableObserver observer) {
          super();
          this.downstream = observer;
          this.upstream = source;
          this.resources = new SequentialDisposable();
    }

    @Override
    public void onError(Throwable e) {
          this.downstream.onError(e);
    }

    @Override
    public void onComplete() {
          this.downstream.onComplete();
    }

    @Override
    public void onSubscribe(Disposable d) {
          // setOnce keeps the first Disposable; a second one is disposed and reported as a
          // protocol error, and one arriving after dispose is disposed at once.
          DisposableHelper.setOnce((AtomicReference)this, d);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose((AtomicReference)this);
        this.resources.dispose();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable)this.get());
    }

    @Override
    public void run() {
        this.upstream.subscribe(this);
    }
}
