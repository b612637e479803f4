package http;

import androidx.appcompat.widget.v_2;

/**
 * A response: the request it answers (a v_2: d the method, e the Headers, f the RequestBody), its
 * status code and message, headers, body, the TLS handshake and when the request was sent and
 * the response received.
 */
public final class Response {
    public final v_2 request;
    public final int code;
    public final String message;
    public final Headers headers;
    public final ResponseBody body;
    public final Object handshake;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;

    Response(ResponseBuilder builder) {
        this.request = builder.request;
        this.code = builder.code;
        this.message = builder.message;
        this.headers = builder.headers;
        this.body = builder.body;
        this.handshake = builder.handshake;
        this.sentRequestAtMillis = builder.sentRequestAtMillis;
        this.receivedResponseAtMillis = builder.receivedResponseAtMillis;
    }

    /** The last value of the named response header, or null. */
    public static String header(Response response, String name) {
        return response.headers == null ? null : response.headers.get(name);
    }
}
