package app.paging;

import java.util.List;

/**
 * Receives one loaded page of a list: its items, or null when the page could not be loaded.
 */
public interface PageLoadCallback {

    void onLoaded(List items);
}
