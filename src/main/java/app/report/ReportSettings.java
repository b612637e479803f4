package app.report;

/**
 * What the crash reporter was set up with for one app: its Google app id, the organization it
 * belongs to and the build it runs.
 */
public final class ReportSettings {
    public final String googleAppId;
    public final String organizationId;
    public final String buildVersion;

    public ReportSettings(String googleAppId, String organizationId, String buildVersion) {
        this.googleAppId = googleAppId;
        this.organizationId = organizationId;
        this.buildVersion = buildVersion;
    }
}
