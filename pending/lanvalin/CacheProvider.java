package lanvalin;

import lambdas.Lambda;

import app.callbacks.ValueSource;

/**
 * Hands out the shared LanvaLinCache, which UsageExceededHandler wraps in a Lazy.
 */
public final class CacheProvider extends Lambda implements ValueSource {
    public final static CacheProvider INSTANCE = new CacheProvider();

    public CacheProvider() {
        super(0);
    }

    @Override // app.callbacks.ValueSource
    public final Object invoke() {
        return LanvaLinCache.INSTANCE;
    }
}
