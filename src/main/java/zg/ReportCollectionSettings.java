package zg;

import app.settings.Settings;

/**
 * The "features" block of the crash reporter's settings: whether crash reports are collected.
 */
public final class ReportCollectionSettings implements Settings {
    public final boolean collectReports;

    public ReportCollectionSettings(boolean collectReports) {
        this.collectReports = collectReports;
    }

    @Override
    public boolean isCollectReports() {
        return collectReports;
    }
}
