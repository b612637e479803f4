package eb;

import app.crashlytics.model.AppSettings;

/**
 * Adapter: the app's own part of the crash reporter settings (status and endpoints), over
 * AppSettings; settings is what it stands for.
 */
public final class b_2 {
    public final AppSettings settings;

    public b_2(AppSettings settings) {
        this.settings = settings;
    }

    public String getStatus() {
        return settings.status;
    }

    public String getReportsUrl() {
        return settings.reportsUrl;
    }
}
