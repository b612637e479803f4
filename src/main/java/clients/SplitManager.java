package clients;

/**
 * Holds the client of the asset pack service once it is set.
 */
public final class SplitManager implements ClientSource {
    private volatile Object client;

    public SplitManager(Object client) {
        this.client = client;
    }

    public void setClient(Object client) {
        this.client = client;
    }

    @Override
    public Object getClient() {
        Object current = client;
        if (current == null) {
            throw new IllegalStateException("The asset pack service client is not set");
        }
        return current;
    }
}
