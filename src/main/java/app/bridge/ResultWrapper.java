/*
 * Holds one ReceiptCallbackDispatcher in a public field that is set once at construction and never
 * reassigned.
 */
package app.bridge;

import app.carwash.ReceiptCallbackDispatcher;

public final class ResultWrapper {

    public final ReceiptCallbackDispatcher delegate;

    public ResultWrapper(ReceiptCallbackDispatcher delegate) {
        this.delegate = delegate;
    }

}
