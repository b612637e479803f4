package app.assets;

/**
 * Remembers the state of each asset pack between sessions.
 */
public interface AssetStateStore {
}
