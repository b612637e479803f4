package app.directory;

import app.stores.StoreListener;

/**
 * The store directory as the parent of its list pages: the pages hand it the store to show.
 */
public interface ParentListener extends StoreListener {
}
