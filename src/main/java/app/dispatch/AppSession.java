package app.dispatch;

/**
 * What the crash reporter's settings are fetched for: the app id they are filed under
 * (identifier), the paths of the settings call and of its fallback (primaryPath, secondaryPath)
 * and the package that installed the app (null when unknown).
 */
public final class AppSession {
    public final String identifier;
    public final String primaryPath;
    public final String secondaryPath;
    public final String installerPackageName;

    public AppSession(String identifier, String primaryPath, String secondaryPath, String installerPackageName) {
        this.identifier = identifier;
        this.primaryPath = primaryPath;
        this.secondaryPath = secondaryPath;
        this.installerPackageName = installerPackageName;
    }
}
