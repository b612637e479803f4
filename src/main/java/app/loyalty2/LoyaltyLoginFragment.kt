/*
 * Shows a loyalty login screen whose texts, hints, input types and layout variant come from a
 * LoyaltyConfig read from LoyaltyRepository while the view is built. When the config enables the
 * advanced webview, one button routes to a loyalty webview; otherwise a card and PIN form submits
 * through performLogin in the fragment's lifecycleScope. performLogin validates the inputs, calls
 * one of two login endpoints, then stores auth and header data. Inside LoginSignUpActivity it only
 * posts to the shared MessageViewModel; elsewhere it loads the loyalty card, refreshes the token
 * and navigates on. The lateinit fields must be assigned before the view is created or a login
 * runs.
 */
package app.loyalty2

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.ToolbarBinding2
import app.dialogs.AppConfig
import app.dialogs.DialogHelper
import app.dialogs.PrefsStore
import app.dialogs.RouteType
import app.dialogs.ScreenId
import app.location.LocationTracker
import app.login.tasks.MessageViewModel
import app.loyalty.LoyaltyRepository
import app.network.ApiErrorResponse
import app.network.ApiSuccessResponse
import app.api.ServiceFactory
import app.network.ServiceHolder
import common.DeviceInfo
import com.GoodtoGo.finder.R
import com.torlarel.app.activity.NavigationBaseActivity
import com.torlarel.app.login.LoginSignUpActivity
import com.torlarel.app.model.CheckAuthenticationData
import com.torlarel.app.model.Feature
import com.torlarel.app.model.HeaderBaseData
import com.torlarel.app.model.LoyaltyConfig
import com.torlarel.app.model.LoyaltyUserCard
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.await

class LoyaltyLoginFragment : LoginBaseFragment() {
    /**
     * Read in performLogin for the header request coordinates; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationManager: LocationTracker
    lateinit var rtService: ServiceHolder
    /**
     * Scoped to the host activity, so the activity and its other fragments see the same instance
     * and its posted messages.
     */
    private val loginViewModel: MessageViewModel by activityViewModels()

    lateinit var binding: ToolbarBinding2

    /**
     * Read in onCreateView and performLogin, so it must be assigned before the view is created.
     */
    lateinit var dataStoreManager: LoyaltyRepository


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The root must be a ConstraintLayout, because the binding below casts it to one.
        val view = inflater.inflate(R.layout.fragment_loyalty_login, container, false)

        // looks up a view of the layout and fails with its resource name when it is missing
        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The arguments are positional, so their order must match the ToolbarBinding2 constructor;
        // a view missing from the layout stops creation with its resource name.
        binding = ToolbarBinding2(
            view as ConstraintLayout,
            findRequiredView(R.id.advancedWebLogin),
            findRequiredView(R.id.btn_advancedWebLogin),
            findRequiredView(R.id.btn_login),
            findRequiredView(R.id.edit_password),
            findRequiredView(R.id.edt_username),
            findRequiredView(R.id.forgot_pass),
            findRequiredView(R.id.forgot_pass2),
            findRequiredView(R.id.login_body),
            findRequiredView(R.id.login_body2),
            findRequiredView(R.id.login_card_input),
            findRequiredView(R.id.login_pin_input),
            findRequiredView(R.id.login_subject),
            findRequiredView(R.id.login_subject2),
            findRequiredView(R.id.standardLogin),
        )
        // Throws ClassCastException if the login button's background is not a GradientDrawable,
        // and parseColor throws on a malformed color string.
        val buttonBackground = binding.btnLogin.background as GradientDrawable
        buttonBackground.setColor(Color.parseColor(AppConfig.primaryColor))

        // Both reads block the calling thread until the repository returns, so the view is not
        // returned before the config is known.
        val v = runBlocking { dataStoreManager.getAppVersion() }

        val config = runBlocking { dataStoreManager.getLoyaltyConfig() }




        // With a null config both variants stay hidden; otherwise exactly one is shown, chosen by
        // advancedWebview.
        binding.standardLogin.visibility = if (config != null && !config.advancedWebview) View.VISIBLE else View.GONE
        binding.advancedWebLogin.visibility = if (config?.advancedWebview == true) View.VISIBLE else View.GONE

        binding.btnAdvancedWebLogin.backgroundTintList = ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor))
        binding.btnAdvancedWebLogin.text = config?.loginButton
        binding.btnAdvancedWebLogin.setOnClickListener {
            // Builds a route to the loyalty webview that carries the config's page id and login
            // URL.
            val feature = Feature(
                "",
                config?.pageId,
                RouteType.LOYALTY_WEBVIEW.routeType,
                -1,
                config?.loginUrl.toString()
            )
            (activity as? NavigationBaseActivity)?.routeFeature(feature)
        }
        binding.btnLogin.text = config?.loginButton
        binding.btnLogin.setOnClickListener {
            // Both the button and the keyboard's send action start the same login with the app
            // version's loyaltyType and the config captured at view creation.
            lifecycleScope.launch { performLogin(v?.loyaltyType, config) }
        }

        binding.edtPassword.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                lifecycleScope.launch { performLogin(v?.loyaltyType, config) }
                handled = true
            }
            // Returning false for other IME actions leaves them to the default editor handling.
            handled
        }
        // The links appear whenever a label is configured. Tapping one does nothing if
        // forgotPasswordURL is null.
        if(config?.forgotPassword == null) {
            binding.forgotPassword.visibility = View.GONE
            binding.forgotPassword2.visibility = View.GONE
        } else {
            binding.forgotPassword.setTextColor(Color.parseColor(AppConfig.primaryColor))
            binding.forgotPassword.text = config?.forgotPassword
            binding.forgotPassword.setOnClickListener {
                config?.forgotPasswordURL?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            }

            binding.forgotPassword2.setTextColor(Color.parseColor(AppConfig.primaryColor))
            binding.forgotPassword2.text = config?.forgotPassword
            binding.forgotPassword2.setOnClickListener {
                config?.forgotPasswordURL?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            }
        }

        binding.loginSubject.text =  config?.loginSubject
        binding.loginBody.text =  config?.loginBody
        binding.loginSubject2.text =  config?.loginSubject
        binding.loginBody2.text =  config?.loginBody
        binding.loginCardInput.hint =  config?.loginCardInput
        binding.loginPinInput.hint =  config?.loginPinInput
        // Tapping a field clears the error that a failed validation or login left on its input.
        binding.edtUsername.setOnClickListener {
            binding.loginCardInput.error = null
        }

        binding.edtPassword.setOnClickListener {
            binding.loginPinInput.error = null
        }
        // The let runs even for a null config; the PIN input is hidden only when hidden is exactly
        // true, so a null config keeps it visible.
        config?.passwordField?.hidden.let {
            binding.loginPinInput.visibility = if (it == true) View.GONE else View.VISIBLE
        }
        // A null loginKeyboardType compares unequal to "pin" and takes the else branch, which
        // changes only the password field and leaves the username's input type as set in the
        // layout.
        if(config?.loginKeyboardType.equals("pin", ignoreCase = true)) {
            binding.edtUsername.inputType = InputType.TYPE_CLASS_NUMBER
            binding.edtPassword.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            binding.edtPassword.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }




        return  binding.root
    }
    /**
     * Sends the entered card and PIN to a login endpoint and routes on success; it suspends for
     * each network call, so it must run in a coroutine.
     */
    suspend fun performLogin(loyaltyType: Long?, config: LoyaltyConfig?) {
        var validationComplete = true

        // The PIN may be empty unless the config explicitly marks the password field as required.
        val passwordField = config?.passwordField?.required == true

        if (binding.edtUsername.text.toString().isEmpty()) {
            binding.loginCardInput.error = "Field cannot be empty"
            validationComplete = false
        }
        if (binding.edtPassword.text.toString().isEmpty() && passwordField) {
            binding.loginPinInput.error = "Field cannot be empty"
            validationComplete = false
        }

        // Both checks run before returning, so an empty card and an empty required PIN are flagged
        // together.
        if (!validationComplete)
            return

        val progressDialog = DialogHelper.showLoadingDialog(activity)
        // Blocks repeat taps while the request is in flight; both result branches make the button
        // clickable again.
        binding.btnLogin.isClickable = false
        // fails fast when the service was not injected
        val rtService = rtService
        // When loyaltyType is 3 and the host is LoginSignUpActivity the authenticate endpoint is
        // used; every other case uses loginLoyaltyExtra.
        val response =
            if (loyaltyType == 3L && activity is LoginSignUpActivity)
                ServiceFactory.api().loginLoyaltyAuthenticate(
                    binding.edtUsername.text.toString(),
                    binding.edtPassword.text.toString(),
                )
            else
                ServiceFactory.api().loginLoyaltyExtra(
                    binding.edtUsername.text.toString(),
                    binding.edtPassword.text.toString(),
                )
        progressDialog.cancel()
        if (response is ApiSuccessResponse) {
            binding.btnLogin.isClickable = true


            // Only the authenticate response is read as CheckAuthenticationData; its auth token
            // becomes AppConfig.lastRoute and the data is persisted through PrefsStore.
            if (loyaltyType == 3L && activity is LoginSignUpActivity) {



                val body = response.body as CheckAuthenticationData
                AppConfig.lastRoute = body.authToken
                PrefsStore.saveCheckAuth(body)
                PrefsStore.saveAuthData(body)
            }
            // The header data is refreshed for the current location after every successful login;
            // a failed header request leaves the previous AppConfig.headerData in place.
            val headerResp = ServiceFactory.api().getHeader(
                locationManager.latitude.toString(),
                locationManager.longitude.toString(),
            )
            if(headerResp is ApiSuccessResponse){

                AppConfig.headerData = headerResp.body.data as HeaderBaseData?
            }


            // Within LoginSignUpActivity the flow ends by posting null to the shared view model,
            // leaving the next step to its observers.
            if (activity is LoginSignUpActivity) {
                loginViewModel.postMessage(null)
            } else {
                val loyaltyCardResponse = ServiceFactory.api().getLoyaltyUserCard()
                // A successful card fetch marks the user as loyalty-logged and saves the card; a
                // 405 error clears that flag, and any other error leaves it unchanged.
                if (loyaltyCardResponse is ApiSuccessResponse) {
                    PrefsStore.setLoyaltyLogged(true)
                    val loyaltyUserCard = loyaltyCardResponse.body.data as LoyaltyUserCard?
                    dataStoreManager.saveLoyaltyUserCard(loyaltyUserCard)



                    try {
                        // The offset loses its colon, so a +02:00 zone is sent as +0200 and UTC is
                        // sent as Z.
                        val profileResponse = ServiceFactory.api().refreshSmsToken(
                            PrefsStore.prefs.getString("refresh_auth_token", null),
                            DeviceInfo.getDeviceId(requireContext()),
                            resources.getInteger(R.integer.platform_id),
                            "1690945935",
                            "39.01.07",
                            Build.MODEL,
                            Build.VERSION.RELEASE.toString(),
                            OffsetDateTime.now(ZoneId.systemDefault())
                                .offset.toString().replace(":", ""),
                        ).await()
                        AppConfig.lastRoute = profileResponse.data?.token.toString()
                        PrefsStore.saveToken(profileResponse.data)
                    } catch (e: Exception) {
                        // a failed token refresh does not stop the login
                    }
                } else if (loyaltyCardResponse is ApiErrorResponse) {
                    if (loyaltyCardResponse.code == 405)
                        PrefsStore.setLoyaltyLogged(false)
                }

                // With a configured page id, this screen is popped and the page route opens with
                // the config title; otherwise the point reward screen opens.
                if(config != null && config.pageId != null) {
                    requireActivity().supportFragmentManager.popBackStack()
                    (activity as? NavigationBaseActivity)?.
                    routeFeature(Feature(
                        "",
                        config.pageId!!,
                        RouteType.PAGE.routeType,
                        -1,
                        config.title.toString()
                    ))
                } else {
                    (activity as? NavigationBaseActivity)?.
                    navigateToScreen(ScreenId.POINT_REWARD)
                }
            }
        } else {
            binding.btnLogin.isClickable = true
            // A single-space error puts both inputs into their error state without readable
            // message text, for any response that is not ApiSuccessResponse.
            binding.loginPinInput.error = " "
            binding.loginCardInput.error = " "
        }

    }

    companion object {
        const val NO_RESULT = 0
    }
}
