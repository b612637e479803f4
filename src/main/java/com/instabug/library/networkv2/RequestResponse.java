package com.instabug.library.networkv2;

import java.util.HashMap;
import java.util.Map;

/**
 * The result of one SDK network request: the HTTP status code, the body as read from the
 * connection (a String for text responses, or what the request type produced) and the response
 * headers by name.
 */
public class RequestResponse {
    private int responseCode;
    private Object responseBody;
    private Map<String, String> headers = new HashMap<>();

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public Object getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(Object responseBody) {
        this.responseBody = responseBody;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public String toString() {
        return "Response code: " + responseCode + ", Response body: " + responseBody;
    }
}
