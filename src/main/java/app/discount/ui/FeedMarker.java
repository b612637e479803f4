/*
 * Marker interface with no members; implementers gain no methods.
 */
package app.discount.ui;

public interface FeedMarker {
}
