package provider;

/**
 * A result made on first use by its provider and kept from then on.
 */
public final class ResultHolder {
    private final ResultProvider provider;
    private volatile boolean made;
    private Object value;

    public ResultHolder(ResultProvider provider) {
        this.provider = provider;
    }

    public Object get() {
        if (!made) {
            synchronized (this) {
                if (!made) {
                    value = provider.createCombinedResult();
                    made = true;
                }
            }
        }
        return value;
    }
}
