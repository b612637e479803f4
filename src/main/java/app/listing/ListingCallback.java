package app.listing;

/**
 * A store directory screen as its list pages see it: their presenter, and the receiver of their
 * store rows' actions.
 */
public interface ListingCallback extends ListingPresenter, FeedImageCallback {
}
