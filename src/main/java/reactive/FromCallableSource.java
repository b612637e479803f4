package reactive;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.Callable;

/**
 * An observable that runs the callable for each subscriber and emits what it returns, or the
 * error it throws.
 */
public final class FromCallableSource extends Observable<Object> {
    public final Callable callable;

    public FromCallableSource(Callable callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.fromCallable(callable).subscribe(observer);
    }
}
