/*
 * Performs the network exchange for one request. It writes the headers, sends the body unless an
 * Expect: 100-continue check gets an early answer, finishes the request, then reads and builds the
 * response. An IOException while sending is kept only if the exchange recorded a failure, so the
 * server's reply can still be read. If reading then fails too, the send error is thrown with the
 * read error suppressed. The response gets the request, handshake and both timestamps, one interim
 * 100 is skipped, and a 204 or 205 with a positive body length is rejected.
 */
package app.net.callserver;

import androidx.appcompat.widget.v_2;

import okio.Okio;
import app.core.AppUtils;
import events.CallEventListener;
import exchange.Exchange;
import exchange.ExchangeSource;
import exchange.RealCall;
import exchange.RealConnection;
import http.Headers;
import http.Interceptor;
import http.RequestBody;
import http.Response;
import http.ResponseBody;
import http.ResponseBuilder;
import protocol.ProtocolConstants;
import route.RouteFailure;
import okio.BufferedSink;
import okio.Sink;
import okhttp3.internal.http.HttpMethod;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.net.ProtocolException;

public final class CallServerInterceptor implements Interceptor {
    /**
     * When true, a 101 response gets an empty body instead of the stream, leaving the upgraded
     * connection unread.
     */
    public final boolean forWebSocket;

    public CallServerInterceptor(boolean z) {
        this.forWebSocket = z;
    }

    @Override
    public final Response intercept(InterceptorChain chain) {
        try {
            Exchange exchange = chain.exchange;
            AppUtils.requireNonNull(exchange);
            HttpCodec codec = exchange.codec;
            RealConnection connection = exchange.connection;
            CallEventListener eventListener = exchange.eventListener;
            RealCall call = exchange.call;
            v_2 request = chain.request;
            RequestBody requestBody = (RequestBody) request.f;
            // Taken before the headers are written, and stamped on every response built below,
            // including one read after an interim 100.
            long sentRequestMillis = System.currentTimeMillis();
            ResponseBuilder responseBuilder = null;
            boolean invokeStartEvent = true;
            IOException sendRequestException = null;
            try {
                try {
                    eventListener.getClass();
                    AppUtils.requireNonNullParameter(call, "call");
                    codec.writeRequestHeaders(request);
                } catch (IOException e) {
                    eventListener.getClass();
                    AppUtils.requireNonNullParameter(call, "call");
                    exchange.trackFailure(e);
                    throw e;
                }
                // A body is written only when the method allows one and a body exists; otherwise
                // the request side is marked done at once.
                if (HttpMethod.permitsRequestBody((String) request.d) && requestBody != null) {
                    // With "Expect: 100-continue" the server is asked before the body is sent.
                    if (StringsKt.equals("100-continue", ((Headers) request.e).get("Expect"), true)) {
                        try {
                            codec.flushRequest();
                        } catch (IOException e) {
                            eventListener.getClass();
                            AppUtils.requireNonNullParameter(call, "call");
                            exchange.trackFailure(e);
                            throw e;
                        }
                        // The headers are flushed first so the server can answer. A non-null
                        // builder means a response already arrived and the body is not sent; null
                        // means the body is sent.
                        responseBuilder = exchange.readResponseHeaders(true);
                        eventListener.getClass();
                        AppUtils.requireNonNullParameter(call, "call");
                        // Cleared so the header read below does not signal the start of the
                        // response headers a second time.
                        invokeStartEvent = false;
                    }
                    if (responseBuilder == null) {
                        exchange.isDuplex = false;
                        RequestBody body = (RequestBody) request.f;
                        AppUtils.requireNonNull(body);
                        long contentLength = body.contentLength();
                        eventListener.getClass();
                        AppUtils.requireNonNullParameter(call, "call");
                        Sink sink = codec.createRequestBody(request, contentLength);
                        // The codec's sink and the declared length go to ExchangeSource; closing
                        // the buffered sink after writeTo pushes out the last buffered bytes.
                        BufferedSink bufferedSink = Okio.buffer(new ExchangeSource(exchange, sink, contentLength));
                        requestBody.writeTo(bufferedSink);
                        bufferedSink.close();
                    } else {
                        call.messageDone(exchange, true, false, null);
                        // The announced body was never sent, so an HTTP/1 connection cannot take
                        // another exchange; HTTP/2 streams are independent and leave the
                        // connection usable.
                        if (connection.http2Connection == null) {
                            codec.getConnection().noNewExchanges();
                        }
                    }
                } else {
                    call.messageDone(exchange, true, false, null);
                }
                try {
                    codec.finishRequest();
                } catch (IOException e) {
                    exchange.trackFailure(e);
                    throw e;
                }
            } catch (IOException e) {
                // A RouteFailure always propagates. Other send errors also propagate unless the
                // exchange has recorded a failure. In that case the code still tries to read the
                // response, since the server may have replied before the write broke.
                if (e instanceof RouteFailure) {
                    throw e;
                }
                if (!exchange.hasFailure) {
                    throw e;
                }
                sendRequestException = e;
            }
            try {
                if (responseBuilder == null) {
                    responseBuilder = exchange.readResponseHeaders(false);
                    AppUtils.requireNonNull(responseBuilder);
                    if (invokeStartEvent) {
                        eventListener.getClass();
                        AppUtils.requireNonNullParameter(call, "call");
                        invokeStartEvent = false;
                    }
                }
                responseBuilder.request = request;
                responseBuilder.handshake = connection.handshake;
                responseBuilder.sentRequestAtMillis = sentRequestMillis;
                responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                Response response = responseBuilder.build();
                int code = response.code;
                // A 100 here is interim, so the next headers are read and become the response.
                // Only one is skipped: a second 100 would be returned as it is.
                if (code == 100) {
                    ResponseBuilder continueBuilder = exchange.readResponseHeaders(false);
                    AppUtils.requireNonNull(continueBuilder);
                    if (invokeStartEvent) {
                        eventListener.getClass();
                        AppUtils.requireNonNullParameter(call, "call");
                    }
                    continueBuilder.request = request;
                    continueBuilder.handshake = connection.handshake;
                    continueBuilder.sentRequestAtMillis = sentRequestMillis;
                    continueBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                    response = continueBuilder.build();
                    code = response.code;
                }
                eventListener.getClass();
                AppUtils.requireNonNullParameter(call, "call");
                ResponseBuilder finalBuilder;
                if (this.forWebSocket && code == 101) {
                    finalBuilder = new ResponseBuilder(response);
                    finalBuilder.body = ProtocolConstants.EMPTY_BODY;
                } else {
                    finalBuilder = new ResponseBuilder(response);
                    finalBuilder.body = exchange.openResponseBody(response);
                }
                response = finalBuilder.build();
                // A close asked for in either the request or the response headers stops the
                // connection from being reused.
                if (StringsKt.equals("close", ((Headers) response.request.e).get("Connection"), true)
                        || StringsKt.equals("close", Response.header(response, "Connection"), true)) {
                    codec.getConnection().noNewExchanges();
                }
                // For 204 and 205, a missing body counts as length -1 and passes, as does 0. A 204
                // whose body reports 12 throws "HTTP 204 had non-zero Content-Length: 12".
                if (code != 204 && code != 205) {
                    return response;
                }
                ResponseBody body = response.body;
                long contentLength;
                if (body != null) {
                    contentLength = body.contentLength();
                } else {
                    contentLength = -1L;
                }
                if (contentLength <= 0L) {
                    return response;
                }
                Long reportedLength;
                if (body != null) {
                    reportedLength = body.contentLength();
                } else {
                    reportedLength = null;
                }
                throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + reportedLength);
            } catch (IOException e) {
                // The send failure is treated as the root cause, and the read failure is attached
                // to it.
                if (sendRequestException != null) {
                    sendRequestException.addSuppressed(e);
                    throw sendRequestException;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only marks the branch as ending, and
            // the original exception, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on intercept().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the exception object is thrown as it is.
        throw (T) thrown;
    }
}
