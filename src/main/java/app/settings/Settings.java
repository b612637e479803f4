package app.settings;

/**
 * The "features" block of the crash-reporting settings (app.features.FeatureFlags and
 * zg.ReportCollectionSettings are its forms): whether crash reports are collected.
 */
public interface Settings {
    boolean isCollectReports();
}
