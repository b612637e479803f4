/*
 * Runs the screen where a phone number is entered to request a one-time code. onCreateView builds
 * the binding by hand, and onViewCreated then formats input as a US number. It also clears the
 * field's error on tap and tints the Continue button. Either the keyboard's Done action or the
 * button calls requestOtp, which shows a loading dialog. requestOtp then hands that dialog to
 * sendPhoneOtpCoroutine in the view's lifecycle scope.
 */
package com.torlarel.app.login.v3

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.network.ServiceHolder
import com.GoodtoGo.finder.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.dialogs.AppConfig
import app.dialogs.DialogHelper
import databinding.FragmentPhoneLoginBinding
import app.injection.BaseHiltFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.login2.sendPhoneOtpCoroutine
import androidx.viewbinding.ViewBindings

/**
 * Fragment for phone number entry, with a view binding built by hand in onCreateView.
 */
class PhoneLoginFragment : BaseHiltFragment(24) {
    @Inject
    lateinit var rtService: ServiceHolder
    /**
     * Assigned only in onCreateView, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPhoneLoginBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Checks children in the order btn_continue, etPhone, linearLayout, phoneContainer, and fails
     * on the first one that is absent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_phone_login, container, false)
        // Id of the first required child that is missing, for the error message
        var missingId = R.id.btn_continue
        val btnContinue = ViewBindings.findChildViewById(view, R.id.btn_continue) as Button?
        if (btnContinue != null) {
            missingId = R.id.etPhone
            val etPhone = ViewBindings.findChildViewById(view, R.id.etPhone) as TextInputEditText?
            if (etPhone != null) {
                missingId = R.id.linearLayout
                val linearLayout = ViewBindings.findChildViewById(view, R.id.linearLayout) as FrameLayout?
                if (linearLayout != null) {
                    missingId = R.id.phoneContainer
                    val phoneContainer = ViewBindings.findChildViewById(view, R.id.phoneContainer) as TextInputLayout?
                    if (phoneContainer != null) {
                        binding = FragmentPhoneLoginBinding(
                            view as ConstraintLayout,
                            btnContinue,
                            etPhone,
                            linearLayout,
                            phoneContainer,
                            0
                        )
                        return binding.root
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
     * Shows a loading dialog, then starts the request in a coroutine that is cancelled when the
     * view is destroyed.
     */
    fun requestOtp() {
        val loadingDialog = DialogHelper.showLoadingDialog(requireContext())

        // The dialog is created before the launch on the main thread and passed to
        // sendPhoneOtpCoroutine together with the fragment.
        viewLifecycleOwner.lifecycleScope.launch { sendPhoneOtpCoroutine(this@PhoneLoginFragment, loadingDialog) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.etPhone as TextInputEditText).setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Only the Done action requests a code.
                EditorInfo.IME_ACTION_DONE -> requestOtp()
            }
            // Returning true marks every editor action as handled, including those that do nothing
            // here.
            true
        }

        (binding.etPhone as TextInputEditText).addTextChangedListener(PhoneNumberFormattingTextWatcher("US"))

        (binding.etPhone as TextInputEditText).setOnClickListener {
            (binding.phoneContainer as TextInputLayout).error = ""
        }

        // Color.parseColor throws IllegalArgumentException for an unparsable string, and the cast
        // below needs a GradientDrawable background.
        val primaryColor = Color.parseColor(AppConfig.primaryColor)
        (binding.btnContinue.background as GradientDrawable).setColor(primaryColor)

        // The button and the keyboard's Done action share requestOtp, so both show the same
        // dialog.
        binding.btnContinue.setOnClickListener {
            requestOtp()
        }
    }
}
