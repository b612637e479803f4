/*
 * Declares the wire-level steps an exchange needs from its codec: writing headers, opening a body
 * sink, flushing and finishing the request, reading headers with or without a 100-continue
 * expectation, opening the response body, cancelling, and reaching the connection.
 */
package app.net.callserver;

import androidx.appcompat.widget.v_2;

import exchange.RealConnection;
import http.Response;
import http.ResponseBuilder;
import okio.Sink;
import okio.Source;

import java.io.IOException;

public interface HttpCodec {
    Sink createRequestBody(v_2 request, long contentLength);

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    void cancel();

    void writeRequestHeaders(v_2 request) throws IOException;

    Source openResponseBody(Response response);

    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    long reportedContentLength(Response response);

    RealConnection getConnection();
}
