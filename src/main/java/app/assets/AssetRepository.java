package app.assets;

/**
 * Source of the asset packs' state as the store reports it.
 */
public interface AssetRepository {
}
