package ids;

/**
 * A chat's local id and the id the server gave it once synced.
 */
public final class IdPair {
    public final String localId;
    public final String syncedId;

    public IdPair(String localId, String syncedId) {
        this.localId = localId;
        this.syncedId = syncedId;
    }
}
