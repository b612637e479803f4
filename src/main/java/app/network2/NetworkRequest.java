package app.network2;

import java.util.ArrayList;

/**
 * One request to the SDK's backend. {@link #body} holds the endpoint path, which is appended to
 * {@link #BASE_URL} unless a full {@link #url} is set; headers and body parameters are
 * {@link NameValue}s.
 */
public class NetworkRequest {
    /** The SDK backend's address; the sdk.url setting replaces it. */
    public static final String BASE_URL = System.getProperty("sdk.url", "https://api.instabug.com/api/sdk/v3");

    /** The endpoint path, e.g. "/features". */
    public String body;
    /** A full URL that replaces BASE_URL + body; null when the endpoint is used. */
    public String url;
    /** The HTTP method; "GET" when none is set. */
    public String httpMethod = "GET";
    public boolean encrypted;
    public boolean compressed;
    public boolean skipRateLimit;
    public final ArrayList headers = new ArrayList();
    public final ArrayList parameters = new ArrayList();

    public NetworkRequest() {
    }

    public NetworkRequest(RequestBuilder builder) {
        this.url = builder.url;
        if (builder.method != null) {
            this.httpMethod = builder.method;
        }
        this.encrypted = builder.encrypted;
        this.compressed = builder.compressed;
        this.skipRateLimit = builder.skipRateLimit;
        this.parameters.addAll(builder.parameters);
    }

    /** Copies another request's parts. */
    public NetworkRequest(NetworkRequest other) {
        this.body = other.body;
        this.url = other.url;
        this.httpMethod = other.httpMethod;
        this.encrypted = other.encrypted;
        this.compressed = other.compressed;
        this.skipRateLimit = other.skipRateLimit;
        this.headers.addAll(other.headers);
        this.parameters.addAll(other.parameters);
    }

    public NetworkRequest addHeader(NameValue header) {
        headers.add(header);
        return this;
    }

    public NetworkRequest addParam(NameValue param) {
        parameters.add(param);
        return this;
    }

    /** The URL the request goes to. */
    public String getRequestUrl() {
        if (url != null) {
            return url;
        }
        return BASE_URL + (body != null ? body : "");
    }
}
