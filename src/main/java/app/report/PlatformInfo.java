package app.report;

/**
 * The operating system of a crash report: platform code, version, build version and whether the
 * device is rooted (jailbroken).
 */
public final class PlatformInfo {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public PlatformInfo(Integer platform, String version, String buildVersion, Boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
}
