package app.installations.model;

/**
 * A Firebase installation as it is persisted: its id (fid), registration status, tokens, when the
 * auth token was made and how long it lasts (seconds), and the last registration error.
 */
public final class InstallationData {
    public final String fid;
    public final InstallationStatus status;
    public final String authToken;
    public final String refreshToken;
    public final long tokenCreationEpochSecs;
    public final long expiresInSecs;
    public final String fisError;

    public InstallationData(String fid, InstallationStatus status, String authToken, String refreshToken,
                            long tokenCreationEpochSecs, long expiresInSecs, String fisError) {
        this.fid = fid;
        this.status = status;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.tokenCreationEpochSecs = tokenCreationEpochSecs;
        this.expiresInSecs = expiresInSecs;
        this.fisError = fisError;
    }

    public boolean isRegistered() {
        return status == InstallationStatus.REGISTERED;
    }
}
