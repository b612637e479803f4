package coresession;

/**
 * A session of the SDK core: from app start (or return to foreground) until the app goes to
 * background. The APM features start their own sessions when one of these starts.
 */
public final class CoreSession {
    public final String id;
    public final String userUuid;
    public final String appVersion;
    public final String os;
    public final long startTimestampMicros;
    public final boolean isV2;

    public CoreSession(String id, String userUuid, String appVersion, String os, long startTimestampMicros, boolean isV2) {
        this.id = id;
        this.userUuid = userUuid;
        this.appVersion = appVersion;
        this.os = os;
        this.startTimestampMicros = startTimestampMicros;
        this.isV2 = isV2;
    }

    /** The version tag stored with sessions made from this one ("V2" or "V1"). */
    public String getVersion() {
        return isV2 ? "V2" : "V1";
    }

    @Override
    public String toString() {
        return "CoreSession(id=" + id + ", userUuid=" + userUuid + ", appVersion=" + appVersion + ", os=" + os
                + ", startTimestampMicros=" + startTimestampMicros + ", version=" + getVersion() + ")";
    }
}
