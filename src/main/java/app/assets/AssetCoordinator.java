package app.assets;

import app.launcher.AppLauncher;

/**
 * Keeps the stored packs, their saved state and the launcher of the store's confirmation screen
 * together for the delivery manager.
 */
public final class AssetCoordinator {
    public final AssetStorage storage;
    public final AssetStateStore stateStore;
    public final AppLauncher launcher;

    public AssetCoordinator(AssetStorage storage, AssetStateStore stateStore, AppLauncher launcher) {
        this.storage = storage;
        this.stateStore = stateStore;
        this.launcher = launcher;
    }
}
