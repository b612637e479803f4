package app.model;

import app.load.DataRequest;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Adapter: one load under way over Glide's ModelLoader.LoadData: the request (its source key)
 * and the handle, the fetcher that brings the data.
 */
public final class LoadEntry {
    public final DataRequest request;
    public final DataFetcher handle;

    public LoadEntry(DataRequest request, DataFetcher handle) {
        this.request = request;
        this.handle = handle;
    }

    public LoadEntry(ModelLoader.LoadData loadData) {
        this(new DataRequest(loadData.sourceKey), loadData.fetcher);
    }
}
