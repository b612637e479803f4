package exchange;

import java.io.IOException;

/**
 * One call: it tracks whether the request and the response of its exchange are complete and the
 * failure, if any, that ended it.
 */
public final class RealCall {
    public boolean requestBodyOpen;
    public boolean responseBodyOpen;
    public IOException failure;

    /**
     * The request side (requestDone) and/or the response side (responseDone) of exchange is
     * finished; e is the failure that ended it, if any. Returns e.
     */
    public synchronized IOException messageDone(Exchange exchange, boolean requestDone, boolean responseDone, IOException e) {
        if (requestDone) {
            requestBodyOpen = false;
        }
        if (responseDone) {
            responseBodyOpen = false;
        }
        if (e != null && failure == null) {
            failure = e;
        }
        if (!requestBodyOpen && !responseBodyOpen && failure == null) {
            exchange.connection.successCount++;
        }
        return e;
    }
}
