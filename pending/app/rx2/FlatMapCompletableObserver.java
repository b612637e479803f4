package app.rx2;

import app.core.Preconditions;
import app.core2.SurveyUtils;

import bq.d_2;

import java.util.concurrent.atomic.AtomicReference;

import xp.s_2;

/**
 * Maps each value to a completable source and subscribes itself to it, so that source's completion
 * and errors pass downstream.
 */
public final class FlatMapCompletableObserver extends AtomicReference<io.reactivex.disposables.a_2> implements s_2, xp.b_2, io.reactivex.disposables.a_2 {
    public final xp.b_2 downstream;

    public final d_2 mapper;

    public FlatMapCompletableObserver(xp.b_2 actual, d_2 mapper) {
        this.downstream = actual;
        this.mapper = mapper;
    }

    @Override
    public void d(io.reactivex.disposables.a_2 disposable) {
        // The held reference always tracks the latest upstream.
        cq.b_2.replace(this, disposable);
    }

    @Override
    public void a(Throwable e) {
        downstream.a(e);
    }

    @Override
    public void b(Object value) {
        xp.a_2 cs;

        try {
            Object apply = mapper.apply(value);
            // A null mapping result is reported downstream as an error.
            Preconditions.requireNonNull(apply, "The mapper returned a null CompletableSource");
            cs = (xp.a_2) apply;
        } catch (Throwable ex) {
            // Fatal errors propagate; other failures end the stream through a.
            SurveyUtils.rethrowFatal(ex);
            a(ex);
            return;
        }

        // Skips subscribing if disposed while mapping ran.
        if (!isDisposed()) {
            cs.a(this);
        }
    }

    @Override
    public void c() {
        downstream.c();
    }

    @Override
    public void dispose() {
        cq.b_2.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return cq.b_2.isDisposed(get());
    }
}
