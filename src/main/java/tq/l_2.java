package tq;

import java.io.Serializable;

import app.callbacks.ValueSource;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A thread-safe lazy value: the initializer runs once, on the first getValue(), under a lock,
 * and its result is kept. The initializer is a ValueSource or a Function0; it is dropped once it
 * has run.
 */
public final class l_2 implements Lazy, Serializable {
    private static final Object UNINITIALIZED = new Object();

    private Object initializer;
    private volatile Object value = UNINITIALIZED;

    public l_2(Object initializer) {
        if (!(initializer instanceof ValueSource) && !(initializer instanceof Function0)) {
            throw new IllegalArgumentException("initializer must be a ValueSource or a Function0");
        }
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UNINITIALIZED) {
            return current;
        }
        synchronized (this) {
            current = value;
            if (current == UNINITIALIZED) {
                Object source = initializer;
                current = source instanceof ValueSource
                        ? ((ValueSource) source).get()
                        : ((Function0) source).invoke();
                value = current;
                initializer = null;
            }
            return current;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
