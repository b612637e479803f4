package com.torlarel.app.activity

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * The splash screen's update check. An available update that can be installed at once is
 * required: its flow starts, and when it ends (installed or cancelled) the check runs again.
 * Without an update the start continues with the data sync.
 */
internal fun startAppUpdate(manager: AppUpdateManager, info: AppUpdateInfo, activity: SplashActivity) {
    if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
        info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
    ) {
        manager.startUpdateFlowForResult(
            info,
            activity.appUpdateLauncher,
            AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
        )
    }
}

/**
 * Continues the start when no update has to be installed first.
 */
internal fun handleAppUpdateInfo(activity: SplashActivity, info: AppUpdateInfo) {
    val required = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
        info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
    // An update that the app started earlier and is still running is resumed on resume instead.
    if (!required && info.updateAvailability() != UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
        activity.launchDataSync()
    }
}

/**
 * Picks up an update flow that was started earlier and is still in progress (SplashCallback
 * variant 1 starts it again).
 */
internal fun resumeAppUpdate(activity: SplashActivity, info: AppUpdateInfo) {
    SplashCallback(activity, 1).invoke(info)
}
