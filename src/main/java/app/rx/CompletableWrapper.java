/*
 * A Completable that, for kind 0, runs a stored CompletableOnSubscribe with an emitter wrapping
 * the observer, and for any other kind signals the stored Throwable as an error.
 */
package app.rx;

import app.core2.SurveyUtils;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Completable;

public final class CompletableWrapper extends Completable {
    public final int kind;
    public final Object source;

    public CompletableWrapper(Object source, int kind) {
      super();
      this.kind = kind;
      this.source = source;
    }

    // kind 0 runs the stored on-subscribe through an emitter; any other kind signals the stored error
    @Override
    public final void subscribeActual(CompletableObserver observer) {
        switch(this.kind) {
            case 0:
                CompletableEmitter emitter = new CompletableEmitter(observer, 0);
                observer.onSubscribe(emitter);

                try {
                    ((CompletableOnSubscribe)this.source).subscribe(emitter);
                } catch (Throwable e) {
                    // A throwable from the on-subscribe first goes through rethrowFatal; if that
                    // returns, it reaches the observer through the emitter.
                    SurveyUtils.rethrowFatal(e);
                    emitter.onError(e);
                }
                break;
            default:
                // EmptyDisposable.error calls onSubscribe with an empty disposable, then onError.
                EmptyDisposable.error((Throwable)this.source, observer);
        }
    }
}
