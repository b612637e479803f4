package app.settings;

/**
 * The crash reporter's settings from the server: whether new apps are set up on their own
 * (auto-configuration), whether crashes are collected, and the url that new apps are reported to.
 */
public final class CrashSettings {
    public final boolean autoConfigure;
    public final boolean collectReports;
    public final String createAppUrl;

    public CrashSettings(boolean autoConfigure, boolean collectReports, String createAppUrl) {
        this.autoConfigure = autoConfigure;
        this.collectReports = collectReports;
        this.createAppUrl = createAppUrl;
    }
}
