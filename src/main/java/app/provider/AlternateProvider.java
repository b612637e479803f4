/*
 * A shared zero-argument supplier: Lambda arity 0 matches get(), which builds a new
 * AlternateService on every call.
 */
package app.provider;

import app.callbacks.ValueSource;
import kotlin.jvm.internal.Lambda;
import app.services.AlternateService;

public final class AlternateProvider extends Lambda implements ValueSource {

    public static final AlternateProvider INSTANCE = new AlternateProvider();

    public AlternateProvider() {
        super(0);
    }

    @Override
    public final Object get() {
        return new AlternateService();
    }
}
