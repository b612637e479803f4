package androidx.activity;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

/**
 * Receives a result for a waiting future. Kind 4: the result of a surface given to a preview
 * request (the surface may be released once it comes) completes the request's future.
 */
public final class m_2 implements Consumer {
    public final Object target;
    public final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        if (kind == 4) {
            ((CallbackToFutureAdapter.Completer) target).set(result);
        }
    }
}
