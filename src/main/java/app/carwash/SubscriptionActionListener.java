/*
 * Marker type with no methods; SubscriptionPurchaseCallback casts it to ReceiptCallbackDispatcher
 * before use.
 */
package app.carwash;

public interface SubscriptionActionListener {
}
