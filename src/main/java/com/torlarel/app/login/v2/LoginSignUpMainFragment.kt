/*
 * Runs the entry screen of the sign-in flow and the login sequence behind it. onCreateView styles
 * and labels the views from the stored app config and gives each control a listener. The companion
 * login function runs a chain of network calls: authenticate, fetch the app version, fetch the
 * user, then fetch the loyalty card and header data if a loyalty type is set. Each step stores its
 * result in PrefsStore, LoyaltyRepository or AppConfig before the next one runs. The hosting
 * activity, cast to LoginSignUpHandler at attach, is told at the end so it can move on.
 */
package com.torlarel.app.login.v2

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import analytics.Analytics
import app.databinding.FragmentLoginSignupBinding
import common.DeviceInfo
import app.dialogs.AppConfig
import app.dialogs.DialogHelper
import app.dialogs.PrefsStore
import app.injection.BaseHiltFragment
import com.google.gson.Gson
import app.location.LocationTracker
import app.loyalty.LoyaltyRepository
import app.login.appConfigCoroutine
import app.login.EditorActionListener
import app.login.LoginClickListener
import app.login.LoginSignUpHandler
import app.network.ApiErrorResponse
import app.network.ApiSuccessResponse
import app.network.ServiceHolder

import com.GoodtoGo.finder.R
import com.torlarel.app.model.AppVersion
import com.torlarel.app.model.Authentication
import com.torlarel.app.model.BaseResponse2
import com.torlarel.app.model.HeaderBaseData
import com.torlarel.app.model.LoyaltyUserCard
import com.torlarel.app.model.User
import com.torlarel.app.network.ApiResponse

import java.time.OffsetDateTime
import java.time.ZoneId

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * A Hilt-injected fragment; the injected services below are only read by the companion login
 * function, through the fragment it is given.
 */
class LoginSignUpMainFragment : BaseHiltFragment(21) {
    lateinit var binding: FragmentLoginSignupBinding

    /**
     * Set in onAttach and read only at the end of login; it is never cleared here.
     */
    private var loginHandler: LoginSignUpHandler? = null

    @Inject
    lateinit var locationManager: LocationTracker

    @Inject
    lateinit var rtService: ServiceHolder

    @Inject
    lateinit var dataStoreManager:LoyaltyRepository


    /**
     * Fails at attach time if the host activity is not a LoginSignUpHandler, so the screen never
     * runs without a handler. The rethrown exception names the activity in its message.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            loginHandler = activity as LoginSignUpHandler
        } catch (e: ClassCastException) {
            throw ClassCastException((activity.toString() + " must implement LoginSignUpHandler"))
        }
    }


    /**
     * Every label comes from the app config, and primaryColor sets the tint, so both must already
     * be stored before this screen is shown.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginSignupBinding.inflate(inflater, container, false)
        (binding.btnSignup.background as GradientDrawable).setColor(Color.parseColor(AppConfig.primaryColor))

        // Each control gets its own LoginClickListener with a distinct index from 0 to 3; the
        // listener decides what each index does.
        binding.btnSignup.setOnClickListener(LoginClickListener(this,0))

        // runBlocking holds the main thread until the config is read. A null config leaves the
        // title, copy, hint and button text null.
        val appConfig=runBlocking { appConfigCoroutine() }
        binding.tvLogin.text = appConfig?.signinTitle
        binding.tvInstr.text = appConfig?.signinCopy

        binding.etEmail.hint = appConfig?.signinInput

        binding.btnSignup.text = appConfig?.signinButton
        // Index 1 of compoundDrawables is the top drawable, so the layout must give tvLogin a top
        // drawable or this line dereferences null.
        binding.tvLogin.compoundDrawables[1].setColorFilter(Color.parseColor(AppConfig.primaryColor), PorterDuff.Mode.SRC_IN)

        // Handles the keyboard action on the email field with the same 0 index that the sign-up
        // button's click listener uses.
        val editorActionListener=EditorActionListener(0,this)
        binding.etEmail.setOnEditorActionListener(editorActionListener)


        binding.tvHelp.setOnClickListener(LoginClickListener(this,1))

        binding.tos.setOnClickListener(LoginClickListener(this,2))

        binding.btnSkip.setOnClickListener(LoginClickListener(this,3))

        return binding.root
    }

    companion object {
        const val RESULT_ZERO=0

        /**
         * Must run in a coroutine while the fragment is attached, because requireActivity and
         * requireContext throw once it is detached. Every failure path shows a dialog and returns
         * early. Nothing stored in earlier steps is rolled back.
         */
        @JvmStatic
        suspend fun login(
            fragment2: LoginSignUpMainFragment,
            deviceToken: String
        ){
            // Hides the soft keyboard for whichever view holds focus, if any, before the loading
            // dialog appears.
            val view = fragment2.requireActivity().currentFocus
            if (view != null) {
                val imm =
                    fragment2.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            val currentDeviceId = DeviceInfo.getDeviceId(fragment2.requireContext())
            val platformId: Int =
                fragment2.resources.getInteger(R.integer.platform_id)

            // This is the only failure that returns before the loading dialog is shown, so no
            // dialog is left to cancel.
            val appVersionName = try {
                val pInfo = fragment2.requireActivity().packageManager
                    .getPackageInfo(fragment2.requireActivity().packageName, 0)
                pInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                DialogHelper.showErrorDialog(fragment2.context, "Failed to load your information. Try again later")
                return
            }

            val osVersionName: String = Build.VERSION.RELEASE.toString()

            val model = Build.MODEL

            //Show Loading
            val loading = DialogHelper.showLoadingDialog(fragment2.activity)


            val time = OffsetDateTime.now(ZoneId.systemDefault())
            // Converts the zone offset to the form the backend receives. For example, +05:30
            // becomes "+0530". A zero offset prints as "Z" and passes through unchanged.
            val offset: String = time.offset.toString().replace(":", "")


            // The two string literals are passed exactly as written. The installed version name is
            // not sent here; it goes only to getAppVersion below.
            val response: ApiResponse<Authentication> =
                fragment2.rtService.backendApi.authenticate(
                    deviceToken,
                    currentDeviceId,
                    "1690945935",
                    "39.01.07",
                    model,
                    osVersionName,
                    platformId,
                    offset
                )
//Close loading

            loading.cancel()
            // On success the token and authentication data are stored before any other call, so
            // the calls that follow run after they are saved.
            if (response is ApiSuccessResponse) {
                val authData :Authentication= response.body
                AppConfig.lastRoute = authData.authenticationData.token
                PrefsStore.saveAuthentication(authData.authenticationData)
                val responseAppVersion: ApiResponse<BaseResponse2<AppVersion>> =
                    fragment2.rtService.backendApi.getAppVersion(
                        DeviceInfo.getDeviceId(fragment2.requireContext()),
                        "Android",
                        platformId,
                        appVersionName
                    )
                // If this call fails, the error dialog below is shown, but the authentication
                // saved above stays in place.
                if (responseAppVersion is ApiSuccessResponse) {
                    val versionData = responseAppVersion.body.data


                    fragment2.dataStoreManager.writeAppVersion(versionData)



                    // Gson turns a null value into the text "null", so a null versionData stores
                    // "null" under appversiondata rather than leaving the key empty.
                    val json: String = Gson().toJson(versionData)

                    val editPrefs: SharedPreferences.Editor = PrefsStore.prefs.edit()
                    editPrefs.putString("appversiondata", json)
                    editPrefs.apply()


                    // The same version data is stored three ways: through LoyaltyRepository, as
                    // whole JSON, and split into the config, key and integration entries below.
                    val appConfig = versionData?.appConfig

                    val json3: String = Gson().toJson(appConfig)

                    val editPrefs3: SharedPreferences.Editor = PrefsStore.prefs.edit()
                    editPrefs3.putString("APPCONFIG", json3)
                    editPrefs3.apply()


                    //Save AWS KEYS
                    val awsS3SecretKey = versionData?.keys?.awsSecretKey

                    val awsS3SecretKeyEdit: SharedPreferences.Editor = PrefsStore.prefs.edit()
                    // When the keys are missing the value is null, and putString with null removes
                    // the existing entry instead of storing an empty one.
                    awsS3SecretKeyEdit.putString("aws_secret_key", awsS3SecretKey)
                    awsS3SecretKeyEdit.apply()

                    val awsS3AccessKey = versionData?.keys?.awsAccessKey

                    val awsS3AccessKeyEdit: SharedPreferences.Editor = PrefsStore.prefs.edit()
                    awsS3AccessKeyEdit.putString("aws_access_key", awsS3AccessKey)
                    awsS3AccessKeyEdit.apply()

                    //Save Integrations
                    val integrations = versionData?.integrations

                    val integrationEdits: SharedPreferences.Editor = PrefsStore.prefs.edit()
                    val jsonIntegrations: String = Gson().toJson(integrations)
                    integrationEdits.putString("Integrations", jsonIntegrations)
                    integrationEdits.apply()

                    //After getting app data, save the user info
                    val getUserResponse: ApiResponse<User> =
                        fragment2.rtService.backendApi.fetchUser()

                    // If the user call fails, login stops here. The loyalty calls, the header
                    // call, the handler call and the analytics event are all skipped.
                    if (getUserResponse is ApiSuccessResponse) {
                        val userData: User? = getUserResponse.body
                        PrefsStore.saveUser(userData)
                    } else {

                        DialogHelper.showErrorDialog(
                            fragment2.requireContext(),
                            (getUserResponse as ApiErrorResponse<User>).message
                        )
                        return
                    }


                    // The loyalty card and header calls run only when a loyalty type is set; a
                    // null or empty type skips both.
                    val loyaltyType = versionData?.featuresData?.loyaltyType
                    if (!loyaltyType.isNullOrEmpty()) {
                        //call to get user card when loyalty features is available, then save the user card
                        val getLoyaltyUserCard: ApiResponse<BaseResponse2<LoyaltyUserCard?>> =
                            fragment2.rtService.backendApi.getLoyaltyUserCard()

                        if (getLoyaltyUserCard is ApiSuccessResponse) {
                            val loyaltyUserCard: LoyaltyUserCard? = getLoyaltyUserCard.body.data
                            fragment2.dataStoreManager.saveLoyaltyUserCard(loyaltyUserCard)
                            PrefsStore.setLoyaltyLogged(true)
                        } else {
                            // Only a 405 response clears the loyalty flag. Any other failure
                            // leaves the flag as it was.
                            if (getLoyaltyUserCard is ApiErrorResponse && getLoyaltyUserCard.code == 405) {
                                PrefsStore.setLoyaltyLogged(false)
                            }
                        }
                        //get header data
                        val getHeaderResponse: ApiResponse<BaseResponse2<HeaderBaseData?>> =
                            fragment2.rtService.backendApi.getHeader(
                                fragment2.locationManager.latitude.toString(), fragment2.locationManager.longitude.toString()
                            )

                        // If the header call fails, AppConfig.headerData keeps its earlier value.
                        if (getHeaderResponse is ApiSuccessResponse) {


                            AppConfig.headerData = getHeaderResponse.body.data
                        }
                    }
                    // With no handler the user is still stored, but there is no navigation and no
                    // Login event.
                    if (fragment2.loginHandler != null) {
                        fragment2.loginHandler!!.login(authData.authenticationData.firstLogin)
                        val user = PrefsStore.getUser()
                        val parameters = HashMap<String, String?>()
                        // Reads the email back from the user just saved by PrefsStore.saveUser,
                        // not from the network response.
                        parameters["email"] = user.userData.email
                        Analytics.logEvent("Login", parameters)
                    }
                } else {

                    DialogHelper.showErrorDialog(
                        fragment2.activity,
                        "Cannot connect to internet. Try again later."
                    )
                }
            } else if (response is ApiErrorResponse) {
                // Codes 400 and 401 share one string resource. Code 40001 shows the connection
                // message. Any other code shows the responseStatus from the error body, which may
                // be null.
                when (response.code) {
                    401, 400 -> DialogHelper.showErrorDialog(
                        fragment2.activity,
                        fragment2.getString(R.string.signup_err_401)
                    )
                    40001 -> DialogHelper.showErrorDialog(
                        fragment2.activity,
                        "Cannot connect to internet. Try again later."
                    )
                    else -> DialogHelper.showErrorDialog(
                        fragment2.activity,
                        response.body?.responseStatus

                    )
                }
            }
        }
    }
}
