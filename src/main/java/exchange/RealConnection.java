package exchange;

/**
 * A connection to a server: its TLS handshake (null for plain text), its HTTP/2 session (null
 * for HTTP/1) and whether it still takes new exchanges.
 */
public final class RealConnection {
    public Object handshake;
    public Object http2Connection;
    public volatile boolean noNewExchanges;
    public int successCount;

    /** No new exchange may use this connection; it closes once the current ones end. */
    public void noNewExchanges() {
        noNewExchanges = true;
    }
}
