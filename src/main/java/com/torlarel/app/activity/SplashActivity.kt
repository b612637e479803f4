/*
 * Runs the app's start screen: onCreate counts the activity in a shared counter, tints the
 * progress bar, reads the platform id and asks LocationTracker for location settings before
 * handing over to SplashCallback variant 0. checkForAppUpdate queries the Play update service, and
 * a failed query goes on through SplashActivityCallback. resolveLoginFlow picks a sign-in path
 * from the login type version, stores the token in PrefsStore and AppConfig and tags Instabug and
 * Analytics. It then calls fetchUserAndNavigate, which loads user, header and loyalty data, opens
 * NavigationBaseActivity, finishes and releases the counter. Failed sign-in calls show a retry
 * dialog whose confirm button runs SplashConfigLoader again.
 */
package com.torlarel.app.activity

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.ProgressBar
import analytics.Analytics
import androidx.lifecycle.lifecycleScope
import app.network.ApiErrorResponse
import app.network.ApiSuccessResponse
import app.network.ServiceHolder
import androidx.activity.result.contract.ActivityResultContracts
import com.GoodtoGo.finder.R
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import core.Instabug
import com.torlarel.app.model.AppVersion
import com.torlarel.app.model.User
import app.dialogs.AppConfig
import app.dialogs.Constants
import app.dialogs.DialogHelper
import app.dialogs.DialogCallback
import app.dialogs.PrefsStore
import dagger.hilt.android.AndroidEntryPoint
import app.loyalty.LoyaltyRepository
import common.DeviceInfo
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.location.LocationTracker
import app.api.ServiceFactory
import retrofit2.await
import java.time.OffsetDateTime
import java.time.ZoneId

@AndroidEntryPoint
class SplashActivity : HiltActivityBase(1) {

    /**
     * Set in onCreate from the application context and read in onResume; checkForAppUpdate builds
     * its own manager instead of using this one.
     */
    lateinit var appUpdateManager: AppUpdateManager

    @Inject lateinit var dataStoreManager: LoyaltyRepository

    @Inject lateinit var rtService: ServiceHolder

    @Inject lateinit var locationManager: LocationTracker

    /**
     * Stays 0 until onCreate reads R.integer.platform_id; each auth, refresh and identifyUser call
     * sends it.
     */
    var platformId = 0

    /**
     * Holds the last retry dialog from showErrorDialog; it keeps its old value when the saved
     * state blocks a new dialog.
     */
    @JvmField
    var errorDialog: Dialog? = null

    /**
     * Passed to requestLocationSettings in onCreate; the result code of the system prompt decides
     * between enabling location and the disabled handling.
     */
    val locationSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            // User enabled GPS
            locationManager.enableMyLocation()
        } else {
            // User denied GPS permission, handle accordingly
            locationManager.handleLocationServicesDisabled(this)
        }
    }


    /**
     * Whatever result the update flow returns, the update check runs again.
     */
    @JvmField
    val appUpdateLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {
        checkForAppUpdate()
    }


    /**
     * Version 4 refreshes a stored token and stops there; every other version, null included,
     * checks auth status and may sign in again through authenticate. Each path ends in
     * fetchUserAndNavigate on success or the retry dialog on an exception.
     */
    internal suspend fun resolveLoginFlow(appVersion: AppVersion?) {
        if (appVersion?.appConfig?.appLoginType?.version == 4L) {
            // Reading an injected property checks that it has been set
            dataStoreManager
            try {
                rtService
                // The last argument is the zone offset without its colon: +05:30 becomes +0530,
                // and UTC stays Z.
                val result = ServiceFactory.getApi().refreshSmsToken(
                    PrefsStore.prefs.getString("refresh_auth_token", null),
                    DeviceInfo.getDeviceUID(this),
                    platformId,
                    "1690945935",
                    "39.01.07",
                    Build.MODEL,
                    Build.VERSION.RELEASE.toString(),
                    OffsetDateTime.now(ZoneId.systemDefault()).offset.toString()
                        .replace(":", "")
                ).await()
                val tokenData = result.data
                // A null token is stored as the text "null", because toString on a null value
                // gives that text.
                AppConfig.lastRoute = tokenData?.token.toString()
                PrefsStore.saveToken(tokenData)
                setInstabugUserAttributes("", tokenData?.token.toString())
                Analytics.identifyUser(
                    "",
                    platformId,
                    DeviceInfo.getDeviceUID(this),
                    appVersion?.appConfig?.platformTitle
                )
                fetchUserAndNavigate(appVersion = appVersion)
            } catch (e: Exception) {
                showErrorDialog()
            }
            return
        }

        // A null appVersion or config counts as not guest and uses checkAuthStatus.
        val isGuest = appVersion?.appConfig?.appLoginType?.version == 3L
        rtService
        // The call is only built here; it is awaited inside the try below, so its network errors
        // reach the retry dialog.
        val call = if (isGuest) {
            ServiceFactory.getApi().checkAuthStatusV3(
                DeviceInfo.getDeviceUID(this),
                platformId,
                "1690945935",
                "39.01.07",
                Build.MODEL,
                Build.VERSION.RELEASE.toString(),
                OffsetDateTime.now(ZoneId.systemDefault()).offset.toString()
                    .replace(":", "")
            )
        } else {
            ServiceFactory.getApi().checkAuthStatus(
                DeviceInfo.getDeviceUID(this),
                platformId,
                "1690945935",
                "39.01.07",
                Build.MODEL,
                Build.VERSION.RELEASE.toString(),
                OffsetDateTime.now(ZoneId.systemDefault()).offset.toString()
                    .replace(":", "")
            )
        }
        try {
            val result = call.await()
            val authData = result.checkAuthenticationData
            // Saved before the branch below, so the stored auth data is written on both paths.
            PrefsStore.saveAuthData(authData)
            // This is true when the user is new or the login type is 3. For example, an existing
            // user on type 2 skips this block and signs in again through authenticate with the
            // stored email.
            if (!(!authData.newUser && appVersion?.appConfig?.appLoginType?.version != 3L)
            ) {
                AppConfig.lastRoute = authData.authToken
                // The login alert wins over the user state: a new user with the alert and one
                // without it both go through saveNewUserAuth, while an existing user on type 3
                // without the alert goes through saveCheckAuth.
                if (authData.showLoginAlert) {
                    PrefsStore.saveNewUserAuth(authData)
                } else if (!authData.newUser) {
                    PrefsStore.saveCheckAuth(authData)
                } else {
                    PrefsStore.saveNewUserAuth(authData)
                }

                setInstabugUserAttributes(authData.userId, authData.authToken)
                Analytics.identifyUser(
                    authData.userId,
                    platformId,
                    DeviceInfo.getDeviceUID(this),
                    appVersion?.appConfig?.platformTitle
                )
                fetchUserAndNavigate(appVersion = appVersion)
                return
            }

            rtService
            // Signs in with the email from the status check; the result is a wrapped response
            // tested by type rather than awaited.
            val authResult = ServiceFactory.getApi().authenticate(
                authData.email,
                DeviceInfo.getDeviceUID(this),
                "1690945935",
                "39.01.07",
                Build.MODEL,
                Build.VERSION.RELEASE.toString(),
                platformId,
                OffsetDateTime.now(ZoneId.systemDefault()).offset.toString()
                    .replace(":", "")
            )

            // Only a success response moves on to navigation. Any other response ends the flow
            // here with the retry dialog.
            if (authResult is ApiSuccessResponse) {
                val authenticationData = authResult.body.authenticationData
                AppConfig.lastRoute = authenticationData.token
                PrefsStore.saveAuthentication(authenticationData)
                setInstabugUserAttributes(
                    authenticationData.userId,
                    authenticationData.token
                )
                Analytics.identifyUser(
                    authenticationData.userId,
                    platformId,
                    DeviceInfo.getDeviceUID(this),
                    appVersion?.appConfig?.platformTitle
                )
                fetchUserAndNavigate(appVersion = appVersion)
            } else {
                showErrorDialog()
            }
        } catch (e: Exception) {
            showErrorDialog()
        }
    }

    /**
     * Runs three loads in order, user, header and loyalty card, and navigates in every case: a
     * failed user load shows a message dialog, a failed header load is ignored, and the loyalty
     * load runs only when a loyalty type is set.
     */
    suspend fun fetchUserAndNavigate(appVersion: AppVersion?) {
        rtService
        val userResult = ServiceFactory.getApi().fetchUser()
        if (userResult is ApiSuccessResponse) {
            PrefsStore.saveUser(userResult.body)
        } else {
            // Any result that is not a success is cast to ApiErrorResponse to read its message.
            DialogHelper.showErrorDialog(this, (userResult as ApiErrorResponse<User>).message)
        }

        rtService
        // Coordinates from LocationTracker go as strings.
        val headerResult = ServiceFactory.getApi().getHeader(
            locationManager.getLatitude().toString(),
            locationManager.getLongitude().toString(),
        )
        if (headerResult is ApiSuccessResponse) {
            AppConfig.headerData = headerResult.body.data

        }
        // With a null appVersion the null-or-empty check is true, so the loyalty step is skipped.
        if (!appVersion?.featuresData?.loyaltyType.isNullOrEmpty()) {
            rtService
            val loyaltyResponse = ServiceFactory.getApi().getLoyaltyUserCard()
            if (loyaltyResponse is ApiSuccessResponse) {
                dataStoreManager.saveLoyaltyUserCard(loyaltyResponse.body.data)
                PrefsStore.setLoyaltyLogged(true)
            } else if (loyaltyResponse is ApiErrorResponse) {
                // Only code 405 changes the loyalty state; other error codes leave the stored flag
                // and card as they were.
                if (loyaltyResponse.code == 405) {
                    PrefsStore.setLoyaltyLogged(false)
                    // no card is linked for this user: a card stored by an earlier sign-in goes
                    dataStoreManager.clearLoyaltyUserCard()
                }
            }
        }
        // Carries the launching intent's deep-link data and notification extras over to the next
        // screen.
        val intent = Intent(this@SplashActivity, NavigationBaseActivity::class.java).apply {
            data = getIntent().data
            intent.getStringExtra("fcm_user_app_notification_id")?.let {
                // The notification id is copied only when present and non-empty; the other extras
                // are copied even when null.
                if (it.isNotEmpty()) {
                    putExtra("fcm_user_app_notification_id", it)
                }
            }
            putExtra("fcm_body", getIntent().getStringExtra("fcm_body"))
            putExtra("fcm_message", getIntent().getStringExtra("fcm_message"))
            putExtra("fcm_app_subject", getIntent().getStringExtra("fcm_app_subject"))
            putExtra("fcm_route_type", getIntent().getStringExtra("fcm_route_type"))
            putExtra("fcm_route", getIntent().getStringExtra("fcm_route"))
        }
        startActivity(intent)
        // Finishing removes the splash screen from the back stack.
        finish()
        // Releases the counter taken in onCreate unless it is already zero
        val counter = Constants.counter
        // Pairs with the increment in onCreate: one splash raises the counter from 0 to 1 and this
        // brings it back to 0, while a counter already at 0 is left alone.
        if (counter.value.get() != 0) {
            val decrementAndGet = counter.value.decrementAndGet()
            if (decrementAndGet != 0 && decrementAndGet < 0) {
                throw IllegalStateException("Counter has been corrupted!")
            }
        }
    }

    /**
     * Both success listeners receive the same update info on the main thread: one may start an
     * update, the other handles the info for this activity.
     */
    fun checkForAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        val executor = TaskExecutors.MAIN_THREAD
        appUpdateInfo.addOnSuccessListener(executor) { info ->
            startAppUpdate(appUpdateManager, info, this)
        }
        appUpdateInfo.addOnSuccessListener(executor) { info ->
            handleAppUpdateInfo(this, info)
        }
        // Without the store's update service the start goes on with the data sync.
        appUpdateInfo.addOnFailureListener(executor, SplashActivityCallback(this, 1))
    }

    /**
     * Runs on lifecycleScope, so the reload is cancelled if the activity is destroyed.
     */
    fun launchDataSync() {
        lifecycleScope.launch {
            SplashConfigLoader(this@SplashActivity)()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Released again only at the end of fetchUserAndNavigate.
        Constants.counter.value.getAndIncrement()
        val progressBar = findViewById<ProgressBar>(com.instabug.all.R.id.progressBar)
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        // The tint work runs in lifecycleScope, next to the rest of onCreate.
        lifecycleScope.launch {
            SplashProgressTint(this@SplashActivity, progressBar)()
        }

        platformId = resources.getInteger(R.integer.platform_id)
        locationManager.requestLocationSettings(
            this,
            locationSettingsLauncher
        ) {
            // The device UID header is added before SplashCallback continues, so later API calls
            // carry it.
            rtService.addRtwTokenHeader(DeviceInfo.getDeviceUID(this))
            // Then the start goes on with the update check (SplashCallback variant 0).
            SplashCallback(this, 0).invoke(it)
        }

    }

    override fun onResume() {
        super.onResume()
        // On each resume the update state is checked again so that resumeAppUpdate can pick up an
        // update already in progress; onCreate has set appUpdateManager by then.
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { info ->
            resumeAppUpdate(this, info)
        }
    }

    override fun onPause() {
        super.onPause()
        // Location updates restart in onStart, and also after a permission result with request
        // code 0.
        locationManager.stopLocationUpdates()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 0 restarts location updates and runs SplashNavigationTask; other codes
        // only reach the superclass.
        if (requestCode == 0) {
            locationManager.startLocationUpdates()
            lifecycleScope.launch {
                SplashNavigationTask(this@SplashActivity)()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        locationManager.startLocationUpdates()
    }

    /**
     * Sets three attributes, one of them a fixed application id.
     */
    fun setInstabugUserAttributes(USER_ID: String, authToken: String) {
        Instabug.setUserAttribute("USER_ID", USER_ID)
        Instabug.setUserAttribute("APPLICATION_ID", "com.example.app")
        Instabug.setUserAttribute("DEVICE_UID", DeviceInfo.getDeviceUID(this))
    }

    fun showErrorDialog() {
        // Once the activity's state is saved, no dialog is shown.
        if (!getSupportFragmentManager().isStateSaved()) {
            errorDialog = DialogHelper.showImageDialog(
                this,
                R.drawable.ic_error,
                "We hit a snag!",
                "Sorry, we\u2019re experiencing a communication error at this time. Please try again.",
                "Try Again",
                "Dismiss",
                object : DialogCallback {
                    // Dismiss only closes the dialog.
                    override fun onCancel() = Unit

                    // Try Again restarts the data sync on lifecycleScope.
                    override fun onConfirm() {
                        launchDataSync()
                    }
                }
            )
        }
    }

    companion object {
        const val INITIAL_STATE = 0

        /** Java-callable form of [SplashActivity.resolveLoginFlow] on [activity]. */
        @JvmStatic
        suspend fun resolveLoginFlow(activity: SplashActivity, appVersion: AppVersion?) =
            activity.resolveLoginFlow(appVersion)
    }
}
