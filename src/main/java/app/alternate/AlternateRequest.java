package app.alternate;

/**
 * Request sent with a one-shot location call: the tag of the caller that asked for it.
 */
public final class AlternateRequest {
    public final String tag;

    public AlternateRequest(String tag) {
        this.tag = tag;
    }
}
