/*
 * Adapts an ActionDispatcher to a Maybe. Each subscription creates a fresh CompletableEmitter and
 * hands it to the observer as its Disposable before persistSession drives it.
 */
package app.rx2;

import app.core.dispatch.ActionDispatcher;
import app.core2.SurveyUtils;

import app.rx.CompletableEmitter;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

/**
 * Hands each subscriber an emitter that the wrapped source drives.
 */
public final class SourceCompletable extends Maybe {
    public final ActionDispatcher source;

    public SourceCompletable(ActionDispatcher source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(MaybeObserver s) {
        CompletableEmitter emitter = new CompletableEmitter(s, 3);
        // The observer receives the emitter first so it can dispose while persistSession is still
        // running. A non-fatal throw there reaches the observer through the emitter's onError.
        s.onSubscribe(emitter);
        try {
            source.persistSession(emitter);
        } catch (Throwable ex) {
            SurveyUtils.rethrowFatal(ex);
            emitter.onError(ex);
        }
    }
}
