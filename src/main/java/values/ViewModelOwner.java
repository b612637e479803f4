package values;

import app.callbacks.ValueSource;

/** Gives a shared value, made by its source on first use and kept from then on. */
public final class ViewModelOwner {
    private final ValueSource source;
    private volatile Object value;
    private volatile boolean made;

    public ViewModelOwner(ValueSource source) {
        this.source = source;
    }

    public Object getValue() {
        if (!made) {
            synchronized (this) {
                if (!made) {
                    value = source.get();
                    made = true;
                }
            }
        }
        return value;
    }
}
