package app.lang;

import app.callbacks.ValueSource;

/**
 * A value made by its source on first use and kept from then on; threads that ask at once get the
 * same value.
 */
public final class LazyValue {
    private ValueSource source;
    private volatile Object value;
    private volatile boolean initialized;

    public LazyValue(ValueSource source) {
        this.source = source;
    }

    public final Object getValue() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    this.value = this.source.get();
                    this.initialized = true;
                    // The source is not needed any more.
                    this.source = null;
                }
            }
        }
        return this.value;
    }
}
