package app.network2;

import java.util.ArrayList;

/**
 * Collects the parts of one SDK request (full URL, method, body parameters and flags); a
 * {@link NetworkRequest} is made from it.
 */
public final class RequestBuilder {
    /** The full URL; null means the endpoint of the NetworkRequest is used. */
    public String url;
    /** The HTTP method, e.g. "GET" or "POST". */
    public String method;
    public boolean encrypted;
    public boolean compressed;
    public boolean skipRateLimit;
    public final ArrayList parameters = new ArrayList();

    public RequestBuilder addParameter(NameValue parameter) {
        parameters.add(parameter);
        return this;
    }
}
