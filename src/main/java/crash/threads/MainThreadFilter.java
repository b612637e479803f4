/*
 * Stateless singleton predicate for Transformer callers. It casts the argument to Thread and
 * rejects null through the parameter check. It returns Boolean TRUE only when
 * UserIdentity.isMainThread reports the main thread.
 */
package crash.threads;

import app.core.AppUtils;
import app.callbacks.Transformer;
import kotlin.jvm.internal.Lambda;
import threading.UserIdentity;

public final class MainThreadFilter extends Lambda implements Transformer {

    public static final MainThreadFilter INSTANCE = new MainThreadFilter();

    public MainThreadFilter() {
        super(1);
    }

    @Override // app.callbacks.Transformer
    public final Object transform(Object obj) {
        Thread thread = (Thread) obj;
        AppUtils.requireNonNullParameter(thread, "it");
        return Boolean.valueOf(UserIdentity.isMainThread(thread));
    }
}
