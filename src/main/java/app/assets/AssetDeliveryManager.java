/*
 * Stores the context, pack-state repository and coordinator the store-backed asset pack backend is
 * built from, adding no behaviour of its own.
 */
package app.assets;

import android.content.Context;

/**
 * The store-backed asset pack backend.
 */
public final class AssetDeliveryManager implements AssetBackend {
    public final Context context;
    public final AssetRepository repository;
    public final AssetCoordinator coordinator;

    public AssetDeliveryManager(Context context, AssetRepository repository, AssetCoordinator coordinator) {
        this.context = context;
        this.repository = repository;
        this.coordinator = coordinator;
    }
}
