/*
 * Forwards request body bytes to the wrapped sink, counting them against the declared length. A
 * write or close failure is recorded on the exchange, which stops its connection from taking new
 * exchanges, and passed through the call's messageDone before it is thrown.
 */
package exchange;

import java.io.IOException;
import java.net.ProtocolException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * The sink of a request body: it checks that exactly the declared length is written (when it is
 * known) and marks the request side done when closed.
 */
public final class ExchangeSource extends ForwardingSink {
    private final Exchange exchange;
    private final long contentLength;
    private long bytesReceived;
    private boolean closed;

    public ExchangeSource(Exchange exchange, Sink delegate, long contentLength) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        // A length of -1 means unknown, so there is no check; with 10 declared and 8 written, a
        // 3-byte write fails here before any byte is forwarded.
        if (contentLength != -1L && bytesReceived + byteCount > contentLength) {
            throw new ProtocolException("expected " + contentLength + " bytes but received " + (bytesReceived + byteCount));
        }
        try {
            super.write(source, byteCount);
            // Counted only once the delegate has taken the bytes.
            bytesReceived += byteCount;
        } catch (IOException e) {
            exchange.trackFailure(e);
            throw exchange.call.messageDone(exchange, true, false, e);
        }
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        // Set before the length check, so a second close returns at once even when the first one
        // threw.
        closed = true;
        if (contentLength != -1L && bytesReceived != contentLength) {
            throw new ProtocolException("unexpected end of stream");
        }
        try {
            super.close();
            exchange.eventListener.requestBodyEnd(exchange.call, bytesReceived);
            // Marks only the request side done; the connection's success count rises once the
            // response side is also done with no failure.
            exchange.call.messageDone(exchange, true, false, null);
        } catch (IOException e) {
            exchange.trackFailure(e);
            throw exchange.call.messageDone(exchange, true, false, e);
        }
    }
}
