/*
 * Zero-argument ValueSource whose get builds a new Store on every call; instance is the shared
 * factory.
 */
package app.lifecycle;

import app.callbacks.ValueSource;
import kotlin.jvm.internal.Lambda;
import storage.Store;

public final class StoreFactory extends Lambda implements ValueSource {
    public static final StoreFactory instance = new StoreFactory();

    public StoreFactory() {
        super(0);
    }

    @Override
    public final Object get() {
        return new Store();
    }
}
