package app.selection;

/**
 * The choice between the module version loaded on the device (localVersion) and the one that
 * can be loaded from the remote package (remoteVersion): selection is 0 when neither exists, 1
 * to use the remote one and -1 to use the local one. kind names the policy that chose.
 */
public final class Session {
    public final int kind;
    public int localVersion;
    public int remoteVersion;
    public int selection;

    public Session(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Session{local=" + localVersion + ", remote=" + remoteVersion + ", selection=" + selection + "}";
    }
}
