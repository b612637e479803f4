package app.engine;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Adapter: whether fetched data goes through the data cache first (and the load is run again
 * from there) over Glide's {@link DiskCacheStrategy}.
 */
public final class RetryPolicy {
    public final DiskCacheStrategy strategy;

    public RetryPolicy(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    /** True when data from this source is cached, so the load restarts from the cache. */
    public boolean shouldRetry(DataSource dataSource) {
        return strategy.isDataCacheable(dataSource);
    }
}
