/*
 * A shared zero-argument supplier: Lambda arity 0 matches get(), which builds a new DefaultService
 * on every call.
 */
package app.provider;

import app.callbacks.ValueSource;
import kotlin.jvm.internal.Lambda;
import app.services.DefaultService;

public final class DefaultProvider extends Lambda implements ValueSource {

    public static final DefaultProvider INSTANCE = new DefaultProvider();

    public DefaultProvider() {
        super(0);
    }

    @Override
    public final Object get() {
        return new DefaultService();
    }
}
