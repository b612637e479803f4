/*
 * Singleton no-argument supplier whose get() returns CoreServices.events() on every call.
 */
package app.launch;

import app.callbacks.ValueSource;
import app.common.CoreServices;
import kotlin.jvm.internal.Lambda;

public final class LaunchCacheFactory extends Lambda implements ValueSource {
    public static final LaunchCacheFactory INSTANCE = new LaunchCacheFactory();

    /**
     * Arity 0 matches the no-argument get().
     */
    public LaunchCacheFactory() {
        super(0);
    }

    @Override
    public final Object get() {
        return CoreServices.events();
    }
}
