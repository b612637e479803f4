/*
 * Runs the sign-in step for a web view fragment. It reads the stored app version once and picks a
 * login flow from its login type version. It calls the matching service endpoint and stores the
 * returned token in AppConfig.lastRoute and the auth data in PrefsStore. Version 4 refreshes an
 * SMS token, and every other version queries auth status. The caller shows the loading dialog
 * first, and each normal path here cancels it and then asks the fragment to re-check
 * authentication.
 */
package com.torlarel.app.fragment

import android.app.Dialog
import android.os.Build
import app.api.ServiceFactory
import com.GoodtoGo.finder.R
import common.DeviceInfo
import app.dialogs.AppConfig
import app.dialogs.PrefsStore
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import app.network.ApiSuccessResponse
import retrofit2.await

suspend fun authenticationCoroutine(fragment: RTWebViewFragment, loadingDialog: Dialog) {
    // first() suspends until the flow emits and takes only that value. A null result fails both
    // version checks and so takes the status path.
    val appVersion = fragment.dataStoreManager.appVersionFlow.first()

    val platformId = fragment.resources.getInteger(R.integer.platform_id)

    val v4 = (appVersion?.appConfig?.appLoginType?.version == 4L)

    if (v4) {
        val refreshToken = PrefsStore.prefs.getString("refresh_auth_token", null)
        // The last argument is the device's current UTC offset with the colon removed, so +05:30
        // becomes +0530, while UTC prints as Z and stays Z.
        val response = ServiceFactory.getService().refreshSmsToken(
            refreshToken,
            DeviceInfo.getDeviceId(fragment.context),
            platformId,
            "1690945935",
            "39.01.07",
            android.os.Build.MODEL,
            android.os.Build.VERSION.RELEASE.toString(),
            OffsetDateTime.now(ZoneId.systemDefault()).offset.toString().replace(":", "")
        ).await()
        response.data?.refreshToken
        // A null token becomes the text "null" through toString, so lastRoute is always
        // overwritten here.
        AppConfig.lastRoute = response.data?.token.toString()
        PrefsStore.saveToken(response.data)
        loadingDialog.cancel()
        fragment.requestCheckAuthentication(true)
    } else {
        // A null appVersion or any version other than 3 selects checkAuthStatus, and both calls
        // take the same arguments.
        val v3 =
            (appVersion != null) && (appVersion.appConfig?.appLoginType?.version == 3L)
        fragment.rtService
        val call = if (v3) ServiceFactory.getService().checkAuthStatusV3(
            DeviceInfo.getDeviceId(fragment.requireContext()),
            platformId,
            "1690945935",
            "39.01.07",
            Build.MODEL,
            Build.VERSION.RELEASE.toString(),
            OffsetDateTime.now(ZoneId.systemDefault()).offset.toString()
                .replace(":", "")
        ) else ServiceFactory.getService().checkAuthStatus(
            DeviceInfo.getDeviceId(fragment.requireContext()),
            platformId,
            "1690945935",
            "39.01.07",
            Build.MODEL,
            Build.VERSION.RELEASE.toString(),
            OffsetDateTime.now(ZoneId.systemDefault()).offset.toString()
                .replace(":", "")
        )

        try {
            val response = call.await()

            PrefsStore.saveAuthData(response.checkAuthenticationData)
            // Only returning users on the non-3 path get a second authenticate request, which uses
            // the email from the status check. A non-success result skips saving without notice.
            if (!response.checkAuthenticationData.newUser && !v3) {
                fragment.rtService
                val authResponse = ServiceFactory.getService().authenticate(response.checkAuthenticationData.email,
                    DeviceInfo.getDeviceId(fragment.requireContext()),
                    "1690945935",
                    "39.01.07",
                    Build.MODEL,
                    Build.VERSION.RELEASE.toString(),
                    platformId,
                    OffsetDateTime.now(ZoneId.systemDefault()).offset.toString()
                        .replace(":", ""))

                if (authResponse is ApiSuccessResponse) {
                    val authBody = authResponse.body
                    AppConfig.lastRoute = authBody.authenticationData.token
                    PrefsStore.saveAuthentication(authBody.authenticationData)
                }
            } else {
                // New users and every v3 response keep the status token. A login alert forces the
                // new-user save even for existing users.
                AppConfig.lastRoute = response.checkAuthenticationData.authToken
                if (!response.checkAuthenticationData.showLoginAlert) {
                    if (!response!!.checkAuthenticationData.newUser) {
                        PrefsStore.saveCheckAuth(response.checkAuthenticationData)
                    } else {
                        PrefsStore.saveNewUserAuth(response.checkAuthenticationData)
                    }
                } else {
                    PrefsStore.saveNewUserAuth(response.checkAuthenticationData)
                }
            }

            loadingDialog.cancel()
            fragment.requestCheckAuthentication(true)
        } catch (e: Exception) {
            // Cancellation is rethrown so the scope stops normally. Any other failure still closes
            // the dialog and re-checks authentication, and stored data stays unchanged.
            if (e is CancellationException) throw e
            loadingDialog.cancel()
            fragment.requestCheckAuthentication(true)
        }
    }
}
