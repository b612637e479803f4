/*
 * Singleton one-argument action on a StringBuilder. It only checks that the builder is non-null
 * and returns Unit, leaving the contents unchanged; a non-StringBuilder argument fails the cast.
 */
package crash.threads;

import app.core.AppUtils;
import app.callbacks.Transformer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpBuilderAction extends Lambda implements Transformer {
    public static final NoOpBuilderAction INSTANCE = new NoOpBuilderAction();

    public NoOpBuilderAction() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        AppUtils.requireNonNullParameter((StringBuilder) obj, "$this$null");
        return Unit.INSTANCE;
    }
}
