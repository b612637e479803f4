/*
 * Turns a Maybe's success value into a CompletableSource and relays that completable's outcome to
 * a downstream CompletableObserver. One instance observes both stages. It first subscribes to the
 * Maybe, then on success subscribes itself to the mapped completable, so onSubscribe, onError and
 * onComplete serve whichever stage is running. The single held Disposable is swapped at each
 * onSubscribe, and dispose cancels the current stage.
 */
package app.rx2;

import io.reactivex.internal.functions.ObjectHelper;
import app.core2.SurveyUtils;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapCompletableObserver extends AtomicReference<Disposable> implements MaybeObserver, CompletableObserver, Disposable {
    public final CompletableObserver downstream;

    public final Function mapper;

    public FlatMapCompletableObserver(CompletableObserver actual, Function mapper) {
        this.downstream = actual;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // replace stores the new stage's disposable without disposing the previous one; if this
        // observer was already disposed, the incoming disposable is disposed at once instead.
        DisposableHelper.replace(this, disposable);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onSuccess(Object value) {
        CompletableSource cs;

        try {
            Object apply = mapper.apply(value);
            ObjectHelper.requireNonNull(apply, "The mapper returned a null CompletableSource");
            cs = (CompletableSource) apply;
        } catch (Throwable ex) {
            // Fatal errors propagate; other failures end the stream through onError.
            SurveyUtils.rethrowFatal(ex);
            onError(ex);
            return;
        }

        // A dispose that happens while the mapper runs means the mapped completable is never
        // subscribed.
        if (!isDisposed()) {
            cs.subscribe(this);
        }
    }

    /**
     * Reached when the Maybe ends empty and when the mapped completable finishes, so an empty
     * Maybe completes the downstream without calling the mapper.
     */
    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
