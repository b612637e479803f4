package app.actions;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposables;

/**
 * A Completable that completes at once, without doing anything: the task used when there is
 * nothing to migrate.
 */
public final class EmptyAction extends Completable {
    public static final EmptyAction INSTANCE = new EmptyAction();

    private EmptyAction() {
    }

    @Override
    protected final void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(Disposables.disposed());
        observer.onComplete();
    }
}
