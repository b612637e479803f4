package app.entity;

/**
 * The features settings last fetched from the server: how long they stay valid (ttl, in seconds,
 * as the server sent it) and the etag that makes the next fetch conditional.
 */
public final class FeaturesEntry {
    public final long ttl;
    public final String etag;

    public FeaturesEntry(long ttl, String etag) {
        this.ttl = ttl;
        this.etag = etag;
    }
}
