package app.assets;

/**
 * Where downloaded asset packs are kept on the device.
 */
public interface AssetStorage {
}
