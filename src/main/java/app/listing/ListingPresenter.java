package app.listing;

/**
 * The screen that owns a store list page (the store directory); the page's adapter reports to it.
 */
public interface ListingPresenter {
}
