package network;

import app.core.BugReportStore;

import http.HttpMethod;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A call to a settings or report endpoint: url is the full address, endpoint (when not empty)
 * replaces its scheme and host, e.g. endpoint "https://example.org" and url
 * "https://api.host/spi/v2/x" give "https://example.org/spi/v2/x". store is the request factory
 * the call was made with; method the HTTP method.
 */
public abstract class HttpRequest {
    public final String endpoint;
    public final String url;
    public final BugReportStore store;
    public final HttpMethod method;

    protected HttpRequest(String endpoint, String url, BugReportStore store, HttpMethod method) {
        if (url == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        this.endpoint = endpoint;
        this.url = url;
        this.store = store;
        this.method = method;
    }

    /** The address the call goes to. */
    public String getUrl() {
        if (endpoint == null || endpoint.isEmpty()) {
            return url;
        }
        int schemeEnd = url.indexOf("://");
        int pathStart = schemeEnd < 0 ? -1 : url.indexOf('/', schemeEnd + 3);
        String path = pathStart < 0 ? "" : url.substring(pathStart);
        return endpoint.endsWith("/") && path.startsWith("/") ? endpoint + path.substring(1) : endpoint + path;
    }

    /** Opens a connection to the address with the method set. */
    public HttpURLConnection open() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(getUrl()).openConnection();
        connection.setRequestMethod(method.name());
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        return connection;
    }
}
