/*
 * Creates an HttpRequest whose HTTP method comes from an integer code: 1 selects PUT, any other
 * value POST.
 */
package network;

import app.core.BugReportStore;

import http.HttpMethod;

public final class HttpMethodRequest extends HttpRequest {
    public HttpMethodRequest(String endpoint, String identifier, BugReportStore store, int methodType) {
        super(endpoint, identifier, store, methodType != 1 ? HttpMethod.POST : HttpMethod.PUT);
    }
}
