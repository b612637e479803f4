/*
 * Kotlin zero-argument lambda object whose get creates a new AtomicLong starting at zero on each
 * call.
 */
package sdkcore;

import kotlin.jvm.internal.Lambda;

import app.callbacks.ValueSource;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongFactory extends Lambda implements ValueSource {

    public static final AtomicLongFactory INSTANCE = new AtomicLongFactory();

    public AtomicLongFactory() {
        super(0);
    }

    @Override
    public final Object get() {
        return new AtomicLong(0);
    }
}
