/*
 * Runs the code-entry step of phone login. It binds its views by hand, waits until the pin field
 * holds six non-space characters, then sends the code to a v4 validation endpoint along with the
 * phone number and query string from the navigation arguments. On success it stores the token and,
 * by the reply's flags, either opens the dynamic form, opens the loyalty login screen or posts the
 * phone number to the activity-scoped MessageViewModel. On failure it clears the entry and shows
 * the error text. The resend link hides itself and passes a loading dialog to otpResendCoroutine.
 */
package com.torlarel.app.login.v4

import android.content.Context
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.network.ApiSuccessResponse
import app.network.ServiceHolder
import app.api.ServiceFactory
import com.GoodtoGo.finder.R
import com.torlarel.app.customView.PinEntryEditText
import com.torlarel.app.model.BaseResponse2
import com.torlarel.app.model.TokenData
import app.dialogs.AppConfig
import app.dialogs.DialogHelper
import app.dialogs.PrefsStore
import databinding.GameBinding
import app.injection.BaseHiltFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loginv4.DynamicFormDirections
import loginv4.OtpVerificationV4FragmentArgs
import app.login.tasks.MessageViewModel
import app.login.coroutines.otpResendCoroutine
import java.time.OffsetDateTime
import java.time.ZoneId

class OtpVerificationV4Fragment : BaseHiltFragment(26) {

    /**
     * Never assigned in this class, so it must be set from outside before verifyOtp reads it.
     */
    lateinit var rtService: ServiceHolder

    lateinit var binding: GameBinding
    var countDownTimer: CountDownTimer? = null
    /**
     * Scoped to the host activity, so the phone number posted after a plain success reaches any
     * other observer of that activity's MessageViewModel.
     */
    private val viewModel: MessageViewModel by activityViewModels()
    /**
     * Gives phoneNumber, which feeds both the masked prompt and the request, and queryString,
     * which is appended to the validation URL.
     */
    val navArgs by navArgs<OtpVerificationV4FragmentArgs>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, because the fragment machinery attaches the returned
        // root itself.
        val root = inflater.inflate(R.layout.fragment_otp_verification_v4, container, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var missingId = R.id.animation
        // Each lookup that finds nothing leaves run early with missingId still naming that view,
        // so the throw below reports it. Only when all ten views are found does the method return
        // binding.root.
        run {
            val animation = ViewBindings.findChildViewById<ImageView>(root, R.id.animation) ?: return@run
            missingId = com.instabug.all.R.id.back
            val back = ViewBindings.findChildViewById<Button>(root, com.instabug.all.R.id.back) ?: return@run
            missingId = R.id.barrier
            val barrier = ViewBindings.findChildViewById<Barrier>(root, R.id.barrier) ?: return@run
            missingId = R.id.errorText
            val errorText = ViewBindings.findChildViewById<TextView>(root, R.id.errorText) ?: return@run
            missingId = com.instabug.all.R.id.linearLayout
            val linearLayout =
                ViewBindings.findChildViewById<FrameLayout>(root, com.instabug.all.R.id.linearLayout) ?: return@run
            missingId = R.id.resendOtp
            val resendOtp = ViewBindings.findChildViewById<TextView>(root, R.id.resendOtp) ?: return@run
            missingId = R.id.resendText
            val resendText = ViewBindings.findChildViewById<TextView>(root, R.id.resendText) ?: return@run
            missingId = R.id.subTitle
            val subTitle = ViewBindings.findChildViewById<TextView>(root, R.id.subTitle) ?: return@run
            missingId = com.instabug.all.R.id.textView22
            val textView22 =
                ViewBindings.findChildViewById<TextView>(root, com.instabug.all.R.id.textView22) ?: return@run
            missingId = R.id.txtPinEntry
            val txtPinEntry =
                ViewBindings.findChildViewById<PinEntryEditText>(root, R.id.txtPinEntry) ?: return@run
            // The root is cast to ConstraintLayout, so the layout's root element must be one or
            // the cast throws.
            binding = GameBinding(
                root as ConstraintLayout,
                animation,
                back,
                barrier,
                errorText,
                linearLayout,
                resendOtp,
                resendText,
                subTitle,
                textView22,
                txtPinEntry
            )
            return binding.root
        }
        // Reached only when a lookup failed; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back finishes the whole hosting activity rather than popping this fragment.
        binding.back.setOnClickListener {
            activity?.finish()
        }
        binding.txtPinEntry.requestFocus()
        // The keyboard request is posted 200 ms later so it runs after the focus request above has
        // taken effect.
        binding.txtPinEntry.postDelayed({
            val inputManger =
                (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            inputManger!!.showSoftInput(binding.txtPinEntry, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
        binding.txtPinEntry.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Validation starts only when the entry holds exactly six characters besides
                // spaces. Spaces are stripped from the text before it is sent.
                if (editable.toString().count { it != ' ' } == 6) {
                    // A new coroutine starts on every edit that leaves exactly six characters, so
                    // each such edit triggers its own verification call.
                    lifecycleScope.launch(Dispatchers.Main) {
                        // Spaces anywhere are removed, so "12 34 56" is sent as "123456".
                        verifyOtp(editable.toString().trim().replace(" ", ""))
                    }
                } else {
                    // Any other count, including the empty field after a failed try, hides the
                    // error text.
                    binding.errorText.visibility = View.GONE
                }
            }
        })
        // LightingColorFilter multiplies each channel by the first colour and adds the second; -1
        // - c is the bitwise inverse of c. For c = 0xFF0000FF the multiplier is 0x00FFFF00, so a
        // pixel keeps its red and green and gets full blue.
        binding.animation.setColorFilter(
            LightingColorFilter(
                -1 - Color.parseColor(AppConfig.primaryColor),
                Color.parseColor(AppConfig.primaryColor)
            )
        )
        // Only the part of phoneNumber from index 6 onward is shown after the masked prefix.
        binding.textView22.text = "Please enter the code sent to (•••) ••• - ${navArgs.phoneNumber.substring(6)}"
        binding.resendText.setTextColor(Color.parseColor(AppConfig.primaryColor))
        binding.resendText.setOnClickListener {
            // The link hides itself and the entry is emptied, which also hides any error through
            // the watcher.
            binding.resendText.visibility = View.GONE
            binding.txtPinEntry.setText("")
            // A new code is asked for the same number, marked as a resend.
            val loadingDialog = DialogHelper.showLoadingDialog(context)
            // The dialog is created here but not shown; it is passed to otpResendCoroutine.
            lifecycleScope.launch { otpResendCoroutine(loadingDialog) }
        }
    }

    companion object {
        const val initialFlag = 0
    }

    /**
     * Called on the main dispatcher from the text watcher. The network call suspends, so the
     * dialog stays up until the reply arrives.
     */
    suspend fun verifyOtp(otp: String) {
        val loadingDialog = DialogHelper.showLoadingDialog(
            context,
        )
        // The dialog is shown only while the fragment manager has not saved state; the dismiss
        // below runs either way.
        if (!parentFragmentManager.isStateSaved)
            loadingDialog.show()
        // The base address loses its trailing version segment before the v4 path is added; the
        // backend.url setting replaces it.
        val url = System.getProperty("backend.url", "https://api.sampleapp.example/v2/").removeSuffix("v2/") + "v4/sms/validateCode?"

        // fails fast if the service was not injected
        rtService
        val loginApi = ServiceFactory.getLoginApi()
        // Arguments go in by position: the full URL, the phone number, the code, two fixed
        // strings, the device model, the OS release and the zone offset. An offset of +05:30 is
        // sent as +0530, and UTC is sent as Z.
        val response = loginApi.submitSmsLogin(
            url + navArgs.queryString,
            navArgs.phoneNumber,
            otp,
            "1690945935",
            "39.01.07",
            Build.MODEL,
            Build.VERSION.RELEASE.toString(),
            OffsetDateTime.now(ZoneId.systemDefault()).offset.toString().replace(":", "")
        )
        // Dismissed before the response is examined, so it closes on both paths.
        loadingDialog.dismiss()
        // Any response that is not an ApiSuccessResponse is treated as a rejected code.
        when (response) {
            is ApiSuccessResponse<*> -> {
                @Suppress("UNCHECKED_CAST")
                (response.body as BaseResponse2<TokenData>).apply {
                    // When data is null, data?.token.toString() stores the text "null" in
                    // lastRoute.
                    AppConfig.lastRoute = data?.token.toString()
                    PrefsStore.saveToken(data)
                    // showDynamicForm is checked first, so it wins when both flags are true; the
                    // form then receives the forceFoyaltyLogin value.
                    if (data?.showDynamicForm == true) {
                        requireView().findNavController().navigate(
                            DynamicFormDirections(
                                (data as TokenData).forceFoyaltyLogin
                            )
                        )

                    } else if (data?.forceFoyaltyLogin == true) {

                        requireView().findNavController().navigate(
                            ActionOnlyNavDirections(
                                R.id.action_otpVerificationV4Fragment_to_loyaltyLoginContainerFragment
                            )
                        )


                    } else {
                        // When neither flag is set, nothing is navigated here; only the phone
                        // number is posted.
                        viewModel.postMessage(navArgs.phoneNumber)
                    }
                }
            }
            else -> {
                // The entry is cleared first: the edit hides the error text through the watcher.
                (binding.txtPinEntry as PinEntryEditText).setText("")
                // Shown after the clear, so the watcher's hide has already run and cannot undo it.
                binding.errorText.visibility = View.VISIBLE
            }
        }
    }
}
