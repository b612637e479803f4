package app.engine;

import app.load.DataRequest;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Hears how a source load ended: the data is there, the fetch failed, or the job must run again
 * (flush) to read what was just cached.
 */
public interface EventDispatcher {

    void notifyLoaded(DataRequest request, Object data, DataFetcher fetcher, DataSource dataSource, SourceKey sourceKey);

    void reportFailure(SourceKey sourceKey, Exception error, DataFetcher fetcher, DataSource dataSource);

    void flush();
}
