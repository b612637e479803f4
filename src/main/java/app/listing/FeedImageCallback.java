package app.listing;

/**
 * Receiver of a store row's actions, such as the favourite toggle.
 */
public interface FeedImageCallback {
}
