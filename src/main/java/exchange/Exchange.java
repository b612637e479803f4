package exchange;

import app.net.callserver.HttpCodec;

import events.CallEventListener;

import http.Response;
import http.ResponseBody;
import http.ResponseBuilder;

import java.io.IOException;

/**
 * One request and its response on a connection, written and read through the codec. A failure
 * is recorded (hasFailure) and keeps the connection from taking new exchanges.
 */
public final class Exchange {
    public final RealCall call;
    public final CallEventListener eventListener;
    public final HttpCodec codec;
    public final RealConnection connection;
    public boolean isDuplex;
    public boolean hasFailure;

    public Exchange(RealCall call, CallEventListener eventListener, HttpCodec codec) {
        this.call = call;
        this.eventListener = eventListener;
        this.codec = codec;
        this.connection = codec.getConnection();
    }

    public void trackFailure(IOException e) {
        hasFailure = true;
        connection.noNewExchanges();
        eventListener.callFailed(call, e);
    }

    /** The response headers; null when expectContinue and the server sent 100 Continue. */
    public ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException {
        try {
            return codec.readResponseHeaders(expectContinue);
        } catch (IOException e) {
            trackFailure(e);
            throw e;
        }
    }

    /** The body of response, read from the codec with the length the response declares. */
    public ResponseBody openResponseBody(Response response) {
        long contentLength = codec.reportedContentLength(response);
        return new ResponseBody(contentLength, codec.openResponseBody(response));
    }
}
