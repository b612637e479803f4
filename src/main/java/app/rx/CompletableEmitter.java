/*
 * Bridges a create-style source to its one observer, which may be any of four kinds. The atomic
 * reference holds the resource set through setDisposable or setCancellable, and it also serves as
 * the terminated flag. Each of onSuccess, onComplete and tryOnError swaps in DISPOSED, so only the
 * first of them reaches downstream, and the resource it replaced is disposed afterwards. Later
 * terminal calls are dropped, except that an error goes to the RxJavaPlugins hook. Each call is
 * routed by instanceof on the observer, so the order of the checks decides which callback an
 * object that implements several observer interfaces gets.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.internal.disposables.CancellableDisposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Emitter that a create-style source signals through; it forwards to its one downstream observer
 * (a Completable, Maybe, Single or Observable one) until it is disposed or has terminated. kind
 * tells which source made it (0 Completable, 3 Maybe).
 */
public final class CompletableEmitter extends AtomicReference<Disposable>
        implements io.reactivex.CompletableEmitter, MaybeEmitter, Disposable {
    /**
     * Typed as Object so that one emitter serves every observer kind; each call site picks the
     * interface with instanceof.
     */
    public final Object downstream;
    public final int kind;

    public CompletableEmitter(Object downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    /**
     * Hands a value downstream: onSuccess for a Maybe or Single, onNext for an Observable. A
     * Completable carries no value, so its observer only hears of the completion.
     */
    public final void emit(Object value) {
        // A disposed emitter drops values silently; unlike errors, they never reach the plugin
        // hook.
        if (isDisposed()) {
            return;
        }
        // A null value becomes an error, which ends the stream through onError.
        if (value == null) {
            onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        Object observer = this.downstream;
        // Maybe and Single both go through onSuccess, which terminates the emitter; an Observer
        // gets onNext and stays open for more items.
        if (observer instanceof MaybeObserver) {
            onSuccess(value);
        } else if (observer instanceof SingleObserver) {
            onSuccess(value);
        } else if (observer instanceof Observer) {
            ((Observer) observer).onNext(value);
        }
    }

    public final void complete() {
        onComplete();
    }

    @Override
    public final void onSuccess(Object value) {
        // This is only a cheap early exit; the getAndSet below decides, because another thread may
        // terminate the emitter between the two.
        if (get() == DisposableHelper.DISPOSED) {
            return;
        }
        // The swap is atomic, so of racing terminal calls exactly one sees a previous value other
        // than DISPOSED and delivers.
        Disposable previous = getAndSet(DisposableHelper.DISPOSED);
        if (previous == DisposableHelper.DISPOSED) {
            return;
        }
        try {
            Object observer = this.downstream;
            // Null is checked here too because onSuccess can also be called directly, not only
            // through emit.
            if (value == null) {
                onTerminalError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
            } else if (observer instanceof MaybeObserver) {
                ((MaybeObserver) observer).onSuccess(value);
            } else if (observer instanceof SingleObserver) {
                ((SingleObserver) observer).onSuccess(value);
            } else if (observer instanceof Observer) {
                ((Observer) observer).onNext(value);
                ((Observer) observer).onComplete();
            } else {
                ((CompletableObserver) observer).onComplete();
            }
        } finally {
            // Runs after the downstream call, even if that call throws; previous is null when no
            // resource was ever set.
            if (previous != null) {
                previous.dispose();
            }
        }
    }

    @Override
    public final void onComplete() {
        if (get() == DisposableHelper.DISPOSED) {
            return;
        }
        Disposable previous = getAndSet(DisposableHelper.DISPOSED);
        if (previous == DisposableHelper.DISPOSED) {
            return;
        }
        try {
            Object observer = this.downstream;
            // The final branch is for a SingleObserver and is reached only when none of the other
            // three kinds matches.
            if (observer instanceof MaybeObserver) {
                ((MaybeObserver) observer).onComplete();
            } else if (observer instanceof CompletableObserver) {
                ((CompletableObserver) observer).onComplete();
            } else if (observer instanceof Observer) {
                ((Observer) observer).onComplete();
            } else {
                // A Single must end with a value.
                ((SingleObserver) observer).onError(new java.util.NoSuchElementException());
            }
        } finally {
            if (previous != null) {
                previous.dispose();
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        // tryOnError returns false once the emitter is disposed or terminated, so the error goes
        // to the global hook instead.
        if (!tryOnError(error)) {
            RxJavaPlugins.onError(error);
        }
    }

    @Override
    public final boolean tryOnError(Throwable error) {
        // A null error is replaced before delivery, so downstream always receives a non-null
        // Throwable.
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        if (get() == DisposableHelper.DISPOSED) {
            return false;
        }
        Disposable previous = getAndSet(DisposableHelper.DISPOSED);
        if (previous == DisposableHelper.DISPOSED) {
            return false;
        }
        try {
            onTerminalError(error);
        } finally {
            if (previous != null) {
                previous.dispose();
            }
        }
        // True only for the call that won the swap and delivered the error.
        return true;
    }

    /**
     * Shared by tryOnError and by the null check in onSuccess; both callers have already swapped
     * in DISPOSED before they call it.
     */
    private void onTerminalError(Throwable error) {
        Object observer = this.downstream;
        if (observer instanceof MaybeObserver) {
            ((MaybeObserver) observer).onError(error);
        } else if (observer instanceof CompletableObserver) {
            ((CompletableObserver) observer).onError(error);
        } else if (observer instanceof SingleObserver) {
            ((SingleObserver) observer).onError(error);
        } else {
            ((Observer) observer).onError(error);
        }
    }

    @Override
    public final void setDisposable(Disposable disposable) {
        // DisposableHelper.set disposes the resource it replaces, and it disposes the new one at
        // once if this emitter is already disposed.
        DisposableHelper.set(this, disposable);
    }

    @Override
    public final void setCancellable(Cancellable cancellable) {
        // Wraps the callback so that it runs when this emitter is disposed or terminates.
        setDisposable(new CancellableDisposable(cancellable));
    }

    @Override
    public final void dispose() {
        // Swaps in DISPOSED and disposes the held resource; after this every signal is dropped,
        // and errors go to the hook.
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
