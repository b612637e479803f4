/*
 * Contract for fetching the data that a LoadingAdapter refresh requests.
 */
package app.listing;

import app.paging.LoadRequest;

public interface PageLoader {
    void load(LoadRequest request);
}
