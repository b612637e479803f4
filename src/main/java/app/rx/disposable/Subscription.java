package app.rx.disposable;

import io.reactivex.disposables.Disposable;

/**
 * A running subscription that its owner keeps so it can be stopped later.
 */
public interface Subscription extends Disposable {
}
