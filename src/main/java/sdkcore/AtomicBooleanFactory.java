/*
 * Kotlin zero-argument lambda object whose get returns a new AtomicBoolean set to false on every
 * call, shared through INSTANCE.
 */
package sdkcore;

import kotlin.jvm.internal.Lambda;

import app.callbacks.ValueSource;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanFactory extends Lambda implements ValueSource {

    public static final AtomicBooleanFactory INSTANCE = new AtomicBooleanFactory();

    public AtomicBooleanFactory() {
        super(0);
    }

    @Override
    public final Object get() {
        return new AtomicBoolean(false);
    }
}
