package sessions;

/**
 * The app data of a session: app token, OS, device, app version and SDK version.
 */
public final class SessionLocation {
    public final String appToken;
    public final String os;
    public final String device;
    public final String appVersion;
    public final String sdkVersion;

    public SessionLocation(String appToken, String os, String device, String appVersion, String sdkVersion) {
        this.appToken = appToken;
        this.os = os;
        this.device = device;
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
    }
}
