package http;

import androidx.appcompat.widget.v_2;

/** Builds a Response; a builder made from a response starts with all its parts. */
public final class ResponseBuilder {
    public v_2 request;
    public int code = -1;
    public String message;
    public Headers headers;
    public ResponseBody body;
    public Object handshake;
    public long sentRequestAtMillis;
    public long receivedResponseAtMillis;

    public ResponseBuilder() {
    }

    public ResponseBuilder(Response response) {
        this.request = response.request;
        this.code = response.code;
        this.message = response.message;
        this.headers = response.headers;
        this.body = response.body;
        this.handshake = response.handshake;
        this.sentRequestAtMillis = response.sentRequestAtMillis;
        this.receivedResponseAtMillis = response.receivedResponseAtMillis;
    }

    /** The response; it needs a request and a status code. */
    public Response build() {
        if (request == null) {
            throw new IllegalStateException("request == null");
        }
        if (code < 0) {
            throw new IllegalStateException("code < 0: " + code);
        }
        return new Response(this);
    }
}
