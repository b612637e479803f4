/*
 * Collects six configuration objects, taken from the fields of one source object, into an
 * immutable holder.
 */
package app.core;

import androidx.appcompat.widget.v_2;

public final class ServiceBundle {
    public final PrimaryConfig primaryConfig;
    public final SecondaryConfig secondaryConfig;
    public final CacheConfig cacheConfig;
    public final NetworkConfig networkConfig;
    public final StorageConfig storageConfig;
    public final TelemetryConfig telemetryConfig;

    /**
     * Each source field is cast to its config type, so a field of the wrong type throws
     * ClassCastException while the bundle is being built.
     */
    public ServiceBundle(v_2 source) {
        this.primaryConfig = (PrimaryConfig) source.b;
        this.secondaryConfig = (SecondaryConfig) source.c;
        this.cacheConfig = (CacheConfig) source.d;
        this.networkConfig = (NetworkConfig) source.e;
        this.storageConfig = (StorageConfig) source.f;
        this.telemetryConfig = (TelemetryConfig) source.g;
    }
}
