/*
 * Runs the screen where a one-time code is entered and checked. onCreateView must build the
 * binding before onViewCreated wires the pin field and resend link, because both read it. Once the
 * pin holds four or more characters, verifyOtp sends it to the backend. On success it stores the
 * returned authentication data and either navigates to recovery email entry or posts the phone
 * number to the activity-scoped view model. On failure it shows the error text and clears the pin.
 * The companion offers the same check in continuation-passing form for Java callers.
 */
package com.torlarel.app.login.v3

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import app.network.ApiSuccessResponse
import app.network.ServiceHolder
import com.GoodtoGo.finder.R
import com.torlarel.app.customView.PinEntryEditText
import com.torlarel.app.model.CheckAuthenticationData
import app.dialogs.AppConfig
import app.dialogs.DialogHelper
import app.dialogs.PrefsStore
import databinding.FragmentOtpVerificationBinding
import app.injection.BaseHiltFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.login2.OtpToRecoveryEmailAction
import login.OtpVerificationArgs
import app.login.tasks.MessageViewModel
import androidx.viewbinding.ViewBindings
import app.login2.OtpVerificationContinuation
import app.login2.requestOtpCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Fragment for entering and verifying the one-time code, with a view binding built by hand in
 * onCreateView.
 */
class OtpVerificationFragment : BaseHiltFragment(23) {

    /**
     * Scoped to the hosting activity, so a posted phone number reaches observers outside this
     * fragment.
     */
    private val viewModel: MessageViewModel by activityViewModels()

    @Inject
    lateinit var rtService: ServiceHolder

    /**
     * Assigned only in onCreateView, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentOtpVerificationBinding
    /**
     * Supplies the phoneNumber that is posted after a successful check.
     */
    val navArgs: OtpVerificationArgs by navArgs()

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Java-callable form of verifyOtp (fragment, code, continuation). A null code reads the
         * pin currently entered. Called again with an OtpVerificationContinuation whose label has
         * the sign bit set, it is the resumption after the send finished: the flag is cleared and
         * the outcome is handed on (a failure is rethrown).
         */
        @JvmStatic
        fun verifyOtp(fragment: OtpVerificationFragment, s: String?, continuation: Continuation<Any?>): Any? {
            // The mask is nonzero only when the label's top bit is set, which makes the label
            // negative.
            if (continuation is OtpVerificationContinuation && continuation.resultLabel and Int.MIN_VALUE != 0) {
                // Keeps the low 31 bits, so a label of Int.MIN_VALUE or 3 becomes 3.
                continuation.resultLabel = continuation.resultLabel and Int.MAX_VALUE
                (continuation.result as? Throwable)?.let { throw it }
                return Unit
            }
            // The pin field is read on the calling thread, so a null code must come from a caller
            // on the main thread.
            val code = s ?: (fragment.binding.txtPinEntry as TextView).text.toString()
            // The frame wraps the caller's continuation and is the completion of the block below,
            // so a suspended check later resumes through it.
            val frame = OtpVerificationContinuation(fragment, continuation)
            frame.fragment = fragment
            // Turns any exception into the block's return value, so a failure arrives as a
            // Throwable whether the block finishes at once or after suspending.
            val block: suspend () -> Any? = {
                try {
                    fragment.verifyOtp(code)
                    Unit
                } catch (e: Throwable) {
                    e
                }
            }
            // Yields COROUTINE_SUSPENDED if the check suspended, otherwise Unit or the caught
            // Throwable.
            val outcome = block.startCoroutineUninterceptedOrReturn(frame)
            // Finished without suspending: a failure is rethrown here, not handed back as a value
            if (outcome is Throwable) throw outcome
            // Either Unit or the suspended marker, which tells a Java caller to wait for the
            // continuation.
            return outcome
        }
    }

    /**
     * Looks up each required child in a fixed order and fails on the first one that is absent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_otp_verification, container, false)
        // Id of the first required child that is missing, for the error message
        var missingId = R.id.barrier
        // The ids are checked in the order barrier, errorText, resendOtp, resendText, textView22,
        // txtPinEntry.
        val barrier = ViewBindings.findChildViewById(view, R.id.barrier) as Barrier?
        if (barrier != null) {
            missingId = R.id.errorText
            val errorText = ViewBindings.findChildViewById(view, R.id.errorText) as TextView?
            if (errorText != null) {
                missingId = R.id.resendOtp
                val resendOtp = ViewBindings.findChildViewById(view, R.id.resendOtp) as TextView?
                if (resendOtp != null) {
                    missingId = R.id.resendText
                    val resendText = ViewBindings.findChildViewById(view, R.id.resendText) as TextView?
                    if (resendText != null) {
                        missingId = R.id.textView22
                        val textView22 = ViewBindings.findChildViewById(view, R.id.textView22) as TextView?
                        if (textView22 != null) {
                            missingId = R.id.txtPinEntry
                            val txtPinEntry = ViewBindings.findChildViewById(view, R.id.txtPinEntry) as PinEntryEditText?
                            if (txtPinEntry != null) {
                                // Reached only when all six children were found.
                                binding = FragmentOtpVerificationBinding(
                                    view as ConstraintLayout,
                                    barrier,
                                    errorText,
                                    resendOtp,
                                    resendText,
                                    textView22,
                                    txtPinEntry
                                )
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" form, so the message names the
        // missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Runs after onCreateView, so the binding is already set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.txtPinEntry as PinEntryEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Clearing the pin calls this watcher with length 0, so the reset after a failed
                // check starts no new request.
                if (s.length >= 4) {
                    // Uses the fragment's own lifecycle scope, so the launch is cancelled only
                    // when the fragment is destroyed.
                    lifecycleScope.launch {
                        verifyOtp(s.toString())
                    }
                }
            }
        })

        // Color.parseColor throws IllegalArgumentException if the configured string cannot be
        // parsed.
        val primaryColor = Color.parseColor(AppConfig.primaryColor)
        binding.resendOtp.setTextColor(primaryColor)

        // A new code is asked for the number the screen was opened with.
        binding.resendOtp.setOnClickListener {
            lifecycleScope.launch {
                // The loading dialog is created on the main thread before the request and passed
                // along with the fragment.
                requestOtpCoroutine(this@OtpVerificationFragment, DialogHelper.showLoadingDialog(requireContext()))
            }
        }
    }

    /**
     * Shows a loading dialog, sends the code, and the finally block cancels the dialog on every
     * exit, including exceptions.
     */
    suspend fun verifyOtp(s: String) {
        val loading = DialogHelper.showLoadingDialog(requireContext())

        try {
        // Any response that is not ApiSuccessResponse is treated as a failed code.
        when (val response = rtService.backendApi.verifyOTPCall(s)) {
            is ApiSuccessResponse -> {
                (response as? ApiSuccessResponse<CheckAuthenticationData>)?.let {
                    val data = it.body
                    // The authentication token is kept in AppConfig.lastRoute for later use.
                    AppConfig.lastRoute = data.authToken
                    PrefsStore.saveCheckAuth(data)
                    PrefsStore.saveAuthData(data)

                    // A null or empty recovery address sends the user to recovery email entry
                    // instead of finishing here.
                    if (data.recoveryEmailAddress.isNullOrEmpty()) {
                        Navigation.findNavController(requireView()).navigate(
                            OtpToRecoveryEmailAction()
                        )

                        loading.cancel()
                        // The return still passes through the finally block.
                        return
                    }

                    // Reached only when a recovery address exists and signals completion with the
                    // number the screen was opened with.
                    viewModel.postMessage(navArgs.phoneNumber)
                }
            }
            else -> {
                // Shows the error and clears the pin so the next four characters trigger a new
                // check.
                binding.errorText.isVisible = true
                (binding.txtPinEntry as PinEntryEditText).setText("")
            }
        }
        } finally {
            loading.cancel()
        }
    }
}
