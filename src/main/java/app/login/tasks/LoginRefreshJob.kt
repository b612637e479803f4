/*
 * Runs one post-login sequence in order. The user fetch feeds the stored user and an analytics
 * event. The cached app version then decides whether the loyalty card request and the SMS token
 * renewal happen. The loader is hidden only after all of these steps. A failed user fetch shows an
 * error dialog but does not stop the later steps.
 */
package app.login.tasks

import kotlinx.coroutines.flow.first
import analytics.Analytics
import android.os.Build
import android.view.View
import app.dialogs.AppConfig
import app.dialogs.DialogHelper
import app.dialogs.PrefsStore
import com.GoodtoGo.finder.R
import com.torlarel.app.login.LoginSignUpActivity
import com.torlarel.app.model.AppVersion
import com.torlarel.app.model.User
import databinding.ToolbarBinding
import common.DeviceInfo
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.HashMap
import app.network.ApiErrorResponse
import app.network.ApiSuccessResponse
import retrofit2.await

/**
 * Runs after a successful login: stores the user, refreshes the loyalty card when
 * loyalty is enabled, renews the auth token for login type 4, then hides the loader
 * and finishes the login.
 */
class LoginRefreshJob(
    private val activity: LoginSignUpActivity,
    private val binding: ToolbarBinding,
    private val loginData: Pair<Boolean, String?>,
) {
    suspend fun run() {
        val userResponse = activity.rtService.backendApi.fetchUser()
        if (userResponse is ApiSuccessResponse) {
            PrefsStore.saveUser(userResponse.body)
            val map = HashMap<String, Any?>()
            map["email"] = userResponse.body.userData.email
            // The second element of loginData goes into the event as the phone only when it is
            // non-null, e.g. (true, null) logs the email alone.
            val phone = loginData.second as String?
            if (phone != null) {
                map["phone"] = phone
            }
            Analytics.logEvent("Login", map)
        } else {
            DialogHelper.showErrorDialog(activity, (userResponse as ApiErrorResponse<User>).message)
        }

        val appVersion: AppVersion? = activity.dataStore().appVersionFlow.first() as AppVersion?

        val featuresData = appVersion?.featuresData
        val loyaltyType = featuresData?.loyaltyType

        // An empty loyalty type, like a null one, skips the card request entirely.
        if (loyaltyType != null && loyaltyType.length > 0) {
            val cardResponse = activity.rtService.backendApi.getLoyaltyUserCard()
            if (cardResponse is ApiSuccessResponse) {
                PrefsStore.setLoyaltyLogged(true)
                val dataStore = activity.dataStore()
                val userCard = cardResponse.body.data
                dataStore.saveLoyaltyUserCard(userCard)
            } else if (cardResponse is ApiErrorResponse && cardResponse.code == 405) {
                PrefsStore.setLoyaltyLogged(false)
                // no card is linked for this user: the previous account's stored card goes
                activity.dataStore().clearLoyaltyUserCard()
            }
        }

        // A missing app version, config or login type leaves loginVersion null, so the token
        // renewal is skipped.
        val loginVersion = appVersion?.appConfig?.appLoginType?.version

        if (loginVersion != null && loginVersion == 4L) {
            // Token renewal failures are ignored; the login still completes
            try {
                val api = activity.rtService.backendApi
                // The zone offset argument drops its colon, e.g. +05:30 becomes +0530. The refresh
                // token argument is null when none is stored.
                val tokenCall = api.refreshSmsToken(
                    PrefsStore.prefs.getString("refresh_auth_token", null),
                    DeviceInfo.getDeviceId(activity),
                    activity.resources.getInteger(R.integer.platform_id),
                    "1690945935",
                    "39.01.07",
                    Build.MODEL,
                    Build.VERSION.RELEASE.toString(),
                    OffsetDateTime.now(ZoneId.systemDefault()).offset.toString().replace(":", "")
                )
                val tokenResponse = tokenCall.await()
                // If data is null, lastRoute still receives the text "null", because toString is
                // applied to the null-safe result.
                try {
                    val data = tokenResponse.data
                    AppConfig.lastRoute = data?.token.toString()
                    PrefsStore.saveToken(tokenResponse.data)
                } catch (ignored: Exception) {
                }
            } catch (ignored: Exception) {
            }
        }

        // Every path through run reaches this point, including a failed user fetch.
        binding.loader.visibility = View.GONE

        activity.onLoginFinished()
    }
}
