package app.features;

import app.settings.Settings;

/**
 * The "features" block of the crash-reporting settings: whether crash reports are collected.
 */
public final class FeatureFlags implements Settings {
    public final boolean collectReports;

    public FeatureFlags(boolean collectReports) {
        this.collectReports = collectReports;
    }

    @Override
    public boolean isCollectReports() {
        return collectReports;
    }
}
