package lanvalin;

import kotlin.jvm.internal.Lambda;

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
    public final Object get() {
        return LanvaLinCache.INSTANCE;
    }
}
