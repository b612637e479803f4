package packs;

/**
 * A download session of the asset pack service: its id, the app version it was made for and the
 * pack it downloads.
 */
public final class SessionEntry {
    public final int sessionId;
    public final int appVersionCode;
    public final PackInfo packInfo;

    public SessionEntry(int sessionId, int appVersionCode, PackInfo packInfo) {
        this.sessionId = sessionId;
        this.appVersionCode = appVersionCode;
        this.packInfo = packInfo;
    }
}
