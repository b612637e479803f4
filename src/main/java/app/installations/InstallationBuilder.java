package app.installations;

import app.installations.model.InstallationData;
import app.installations.model.InstallationStatus;

/**
 * Builds an {@link InstallationData}. The status is required; build fails without it.
 */
public final class InstallationBuilder {
    /** The fields this builder was made to fill (a bit mask the caller passes). */
    public final int fields;
    public String fid;
    public InstallationStatus status;
    public String authToken;
    public String refreshToken;
    public long tokenCreationEpochSecs;
    public long expiresInSecs;
    public String fisError;

    public InstallationBuilder(int fields) {
        this.fields = fields;
    }

    public InstallationBuilder setStatus(InstallationStatus status) {
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.status = status;
        return this;
    }

    public InstallationData build() {
        if (status == null) {
            throw new IllegalStateException("Missing required properties: registrationStatus");
        }
        return new InstallationData(fid, status, authToken, refreshToken, tokenCreationEpochSecs, expiresInSecs, fisError);
    }
}
