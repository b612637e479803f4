package core;

import app.cache.CacheRegistry;

/**
 * The part of the SDK core that answers the SDK's own events: it starts the features once their
 * configuration is fetched and reacts when the network comes back.
 */
public abstract class CoreDelegate extends SessionSyncer {
    /** Starts the SDK's features. */
    public interface FeaturesInitializer {
        void initialize();
    }

    public volatile boolean featuresInitialized;
    public FeaturesInitializer featuresInitializer;
    public CacheRegistry cacheRegistry;

    /** Called when the device is online again. */
    public abstract void onNetworkActivated();
}
