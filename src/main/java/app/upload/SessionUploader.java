package app.upload;

import android.util.Log;

import app.report.ReportSettings;
import app.settings.CrashSettings;

import java.util.concurrent.Executor;

/**
 * Sends the crash reporter's sessions; with auto-configuration on, the app is first made known to
 * the server (once per app id), on the given executor.
 */
public final class SessionUploader {
    /** The app ids already made known, so each is sent once. */
    private final java.util.Set<String> configured = java.util.Collections.synchronizedSet(new java.util.HashSet<String>());
    private final Sender sender;

    /** Sends one app registration; true when the server took it. */
    public interface Sender {
        boolean registerApp(String url, String organizationId, ReportSettings app);
    }

    public SessionUploader(Sender sender) {
        this.sender = sender;
    }

    /**
     * With settings asking for auto-configuration, registers the app of reportSettings with the
     * organization on executor. Nothing is done when they do not, or the app was registered.
     */
    public static void autoConfigure(SessionUploader uploader, CrashSettings settings, String organizationId,
                                     ReportSettings reportSettings, Executor executor) {
        if (settings == null || !settings.autoConfigure || settings.createAppUrl == null) {
            return;
        }
        if (!uploader.configured.add(reportSettings.googleAppId)) {
            return;
        }
        executor.execute(() -> {
            boolean sent = uploader.sender.registerApp(settings.createAppUrl, organizationId, reportSettings);
            if (!sent) {
                uploader.configured.remove(reportSettings.googleAppId);
                Log.e("FirebaseCrashlytics", "Failed to create app with Crashlytics service.");
            }
        });
    }
}
