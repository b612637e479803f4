package app.core.di;

import com.google.android.gms.tasks.Task;

/**
 * Asks the Play Store whether an update of this app is available.
 */
public interface AppUpdateManager {

    /** A task that completes with the update info for this app's package. */
    Task fetchUpdateInfo();
}
