package cq;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Adapter: the disposable-slot helpers over RxJava 2's DisposableHelper.
 */
public final class b_2 {

    private b_2() {
    }

    /** Puts d into the slot without disposing the old one; false when the slot was disposed. */
    public static boolean replace(AtomicReference<Disposable> slot, Disposable d) {
        return DisposableHelper.replace(slot, d);
    }
}
