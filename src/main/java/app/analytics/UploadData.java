package app.analytics;

/**
 * What the measurement service is told about the app with each request: its package, its
 * version, and whether debug data is wanted.
 */
public final class UploadData {
    public final String packageName;
    public final String appVersion;
    public final boolean includeDebug;

    public UploadData(String packageName, String appVersion, boolean includeDebug) {
        this.packageName = packageName;
        this.appVersion = appVersion;
        this.includeDebug = includeDebug;
    }
}
