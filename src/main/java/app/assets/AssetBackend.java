package app.assets;

/**
 * The asset pack backend the app gets: the store one, or the local-testing one.
 */
public interface AssetBackend {
}
