package app.dispatch2;

/**
 * Holds one value, set later by whoever fills it.
 */
public final class Holder {
    public volatile Object value;

    public Object get() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
