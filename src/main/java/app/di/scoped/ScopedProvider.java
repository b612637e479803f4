/*
 * Wraps a delegate Provider so its get() runs at most once and every later call returns the cached
 * result. of() returns an existing ScopedProvider unchanged rather than wrapping it twice. The
 * UNINITIALIZED sentinel marks an empty cache, so a delegate that returns null still has that null
 * cached.
 */
package app.di.scoped;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {

    public static final Object UNINITIALIZED = new Object();

    public volatile Provider provider;

    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(Provider provider) {
        this.provider = provider;
    }

    public static Provider of(Provider provider) {
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        return new ScopedProvider(provider);
    }

    // Double-checked locking; the delegate is released once the instance is cached
    @Override
    public Object get() {
        // Reading the volatile field first lets calls after the first skip the lock entirely.
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    // The lock is reentrant, so a delegate that calls back into this get() on the
                    // same thread may already have stored a value; a different object from that
                    // nested call is rejected.
                    Object object = this.instance;
                    if (object != UNINITIALIZED) {
                        if (object != result) {
                            throw new IllegalStateException(new StringBuilder().append("Scoped provider was invoked recursively returning different results: ").append(object).append(" & ").append(result).append(". This is likely due to a circular dependency.").toString());
                        }
                    }
                    this.instance = result;
                    // After caching, the delegate is dropped, so later calls never reach it and it
                    // can be garbage-collected.
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
