/*
 * Holds one set of these settings as public final fields fixed when the object is built, so
 * readers take the values directly and a change means building a new instance.
 */
package app.crashlytics.model;

/**
 * The "app" block of the crash-reporting settings: where reports go and how they are uploaded.
 */
public final class AppSettings {
    public final String status;
    public final String url;
    public final String reportsUrl;
    public final String ndkReportsUrl;
    public final String organizationId;
    public final boolean updateRequired;
    public final int reportUploadVariant;
    public final int nativeReportUploadVariant;

    /**
     * Stores each argument as given and in this order, without checks: null strings and any int
     * values are kept unchanged.
     */
    public AppSettings(final String status, final String url, final String reportsUrl, final String ndkReportsUrl, final String organizationId, final boolean updateRequired, final int reportUploadVariant, final int nativeReportUploadVariant) {
        this.status = status;
        this.url = url;
        this.reportsUrl = reportsUrl;
        this.ndkReportsUrl = ndkReportsUrl;
        this.organizationId = organizationId;
        this.updateRequired = updateRequired;
        this.reportUploadVariant = reportUploadVariant;
        this.nativeReportUploadVariant = nativeReportUploadVariant;
    }
}
