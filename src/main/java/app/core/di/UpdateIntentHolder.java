/*
 * Holds the details and intents for one update and decides which intent to launch for the given
 * AppUpdateOptions. pickIntent chooses by update type: type 0 prefers updateIntent and type 1
 * prefers installIntent. The backup for each (fallbackIntent or secondaryIntent) is used only when
 * the preferred intent is null and the options allow it. Other types yield null. The public
 * launched flag is set by AppUpdateManager2.startUpdateIfNeeded so a holder is launched at most
 * once.
 */
package app.core.di;

import android.app.PendingIntent;

import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class UpdateIntentHolder {
    public boolean launched = false;
    public final int flags;
    public final int priority;
    public final long startMillis;
    public final long endMillis;
    public final PendingIntent installIntent;
    public final PendingIntent updateIntent;
    public final PendingIntent secondaryIntent;
    public final PendingIntent fallbackIntent;

    public UpdateIntentHolder(int flags, int priority, long startMillis, long endMillis,
            PendingIntent installIntent, PendingIntent updateIntent,
            PendingIntent secondaryIntent, PendingIntent fallbackIntent) {
        this.flags = flags;
        this.priority = priority;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.installIntent = installIntent;
        this.updateIntent = updateIntent;
        this.secondaryIntent = secondaryIntent;
        this.fallbackIntent = fallbackIntent;
    }

    public final PendingIntent pickIntent(AppUpdateOptions type) {
        // The fallback intents are only offered when the options allow it and start <= end.
        boolean inWindow = type.allowAssetPackDeletion() && startMillis <= endMillis;
        // For example, with type 0, a null updateIntent, deletion allowed, start 5 and end 10,
        // fallbackIntent is returned; with start 12 and end 10, the result is null.
        if (type.appUpdateType() == 0) {
            if (updateIntent != null) return updateIntent;
            return inWindow ? fallbackIntent : null;
        }
        if (type.appUpdateType() == 1) {
            if (installIntent != null) return installIntent;
            return inWindow ? secondaryIntent : null;
        }
        // An update type other than 0 or 1 never yields an intent, so startUpdateIfNeeded returns
        // false.
        return null;
    }
}
