/*
 * Runs the phone-number step of login. It binds its views by hand, formats typed digits by US
 * rules, tints the icon, gradient and button with the configured primary colour and starts
 * loginBackgroundCoroutine. Continue and any keyboard editor action both go to
 * showLoadingAndRequestOtp, which either flags a blank field as an error or passes its loading
 * dialog to otpRequestCoroutine. The cancel button, and the back key through it, replace the
 * activity with NavigationBaseActivity. Every edit clears the error state, and onStop empties the
 * field and releases the player if one was assigned.
 */
package com.torlarel.app.login.v4

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.network.ServiceHolder
import app.login.coroutines.loginBackgroundCoroutine
import app.login.coroutines.otpRequestCoroutine
import com.GoodtoGo.finder.R
import com.google.android.exoplayer2.ui.PlayerView
import com.torlarel.app.activity.NavigationBaseActivity
import app.dialogs.AppConfig
import app.dialogs.DialogHelper
import databinding.PhoneLoginV4Binding
import app.injection.BaseHiltFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.loyalty.LoyaltyRepository
import utils.Analytics
import com.google.android.exoplayer2.ExoPlayer

class PhoneLoginV4Fragment : BaseHiltFragment(27) {

    lateinit var binding: PhoneLoginV4Binding
    lateinit var rtService: ServiceHolder
    lateinit var repository: LoyaltyRepository
    /**
     * onStop checks isInitialized before using it, so the fragment stops without error when no
     * player was ever assigned.
     */
    lateinit var player: ExoPlayer

    companion object {
        const val initialFlag = 0
        /** The screen's mode constant, under the name that its back-press handler reads (same as initialFlag). */
        const val MODE = initialFlag
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_phone_login_v4, container, false)

        // Tracks the view being looked up so a missing one can be reported by name
        var missingId = R.id.backgroundImage
        // Uses the same missing-view pattern as fifteen lookups. infoContainer, linearLayout and
        // phoneContainer are only checked for presence and are not kept in the binding.
        run {
            val backgroundImage =
                ViewBindings.findChildViewById<ImageView>(root, R.id.backgroundImage) ?: return@run
            missingId = R.id.body
            val bodyAddRewards = ViewBindings.findChildViewById<TextView>(root, R.id.body) ?: return@run
            missingId = R.id.btn_continue
            val btnContinueSignUp = ViewBindings.findChildViewById<Button>(root, R.id.btn_continue) ?: return@run
            missingId = com.instabug.all.R.id.cancel
            val buttonNo = ViewBindings.findChildViewById<Button>(root, com.instabug.all.R.id.cancel) ?: return@run
            missingId = R.id.errorImg
            val errorImg = ViewBindings.findChildViewById<ImageView>(root, R.id.errorImg) ?: return@run
            missingId = R.id.etPhone
            val etPhone = ViewBindings.findChildViewById<EditText>(root, R.id.etPhone) ?: return@run
            missingId = R.id.gradient
            val gradient = ViewBindings.findChildViewById<ImageView>(root, R.id.gradient) ?: return@run
            missingId = com.instabug.all.R.id.icon
            val icon = ViewBindings.findChildViewById<ImageView>(root, com.instabug.all.R.id.icon) ?: return@run
            missingId = R.id.infoContainer
            ViewBindings.findChildViewById<LinearLayout>(root, R.id.infoContainer) ?: return@run
            missingId = com.instabug.all.R.id.linearLayout
            ViewBindings.findChildViewById<LinearLayoutCompat>(root, com.instabug.all.R.id.linearLayout)
                ?: return@run
            missingId = R.id.mediaContainer
            val mediaContainer =
                ViewBindings.findChildViewById<FrameLayout>(root, R.id.mediaContainer) ?: return@run
            missingId = R.id.phoneContainer
            ViewBindings.findChildViewById<LinearLayout>(root, R.id.phoneContainer) ?: return@run
            missingId = com.instabug.all.R.id.title
            val tvTitleAddRewards =
                ViewBindings.findChildViewById<TextView>(root, com.instabug.all.R.id.title) ?: return@run
            missingId = R.id.tos
            val tvTermsOfService = ViewBindings.findChildViewById<TextView>(root, R.id.tos) ?: return@run
            missingId = R.id.videoView
            val videoView = ViewBindings.findChildViewById<PlayerView>(root, R.id.videoView) ?: return@run

            // The root is cast to ConstraintLayout, so the layout's root element must be one.
            binding = PhoneLoginV4Binding(
                root as ConstraintLayout,
                backgroundImage,
                bodyAddRewards,
                btnContinueSignUp,
                buttonNo,
                errorImg,
                etPhone,
                gradient,
                icon,
                mediaContainer,
                tvTitleAddRewards,
                tvTermsOfService,
                videoView,
            )

            return binding.root
        }
        // Reached only when a lookup failed; the message names the missing view's resource.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.etPhone.requestFocus()
        Analytics.showKeyboard(
            requireContext(),
            binding.etPhone
        )
        val primaryColor = Color.parseColor(AppConfig.primaryColor)
        // The icon tint is applied inside the coroutine just before loginBackgroundCoroutine
        // starts with the same colour.
        lifecycleScope.launch {
            binding.icon.setColorFilter(primaryColor)
            loginBackgroundCoroutine(primaryColor)
        }

        binding.etPhone.setOnClickListener {
            // Tapping the field makes its cursor visible.
            binding.etPhone.isCursorVisible = true
        }

        // The gradient view's background must be a GradientDrawable or the cast throws. It is
        // recoloured to run from the primary colour to R.color.black50.
        val gradientBackground = binding.gradient.background as GradientDrawable
        gradientBackground.colors = intArrayOf(
            primaryColor,
            resources.getColor(R.color.black50)
        )

        val textWatcher =
            PhoneNumberFormattingTextWatcher("US")
        binding.etPhone.addTextChangedListener(textWatcher)

        // Added after the formatter, so every edit, including the formatter's own rewrites and
        // setText, resets the error state.
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                setPhoneError(false)
            }
        })
        // Every editor action, whatever its id, acts as a Continue tap and is reported as handled.
        binding.etPhone.setOnEditorActionListener(TextView.OnEditorActionListener { textView, id, keyEvent ->
            binding.btnContinueSignUp.callOnClick()
            true
        })

        val gradientDrawable = binding.btnContinueSignUp.background as GradientDrawable
        // Parses AppConfig.primaryColor again, giving the same value as primaryColor above.
        gradientDrawable.setColor(Color.parseColor(AppConfig.primaryColor))
        binding.btnContinueSignUp.setOnClickListener {

            lifecycleScope.launch(Dispatchers.Main) {

                // This coroutine only calls showLoadingAndRequestOtp, which starts its own
                // coroutine in the view's scope.
                showLoadingAndRequestOtp()
            }
        }
        binding.buttonNo.setOnClickListener {
            navigateAfterSignUp()
        }
        // Bound to the view lifecycle and always enabled, so back runs the cancel path instead of
        // popping the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            binding.buttonNo.callOnClick()
        }
        binding.tvTermsOfService.setOnClickListener {
            // Opens the terms screen within this navigation graph.
            findNavController().navigate(
                R.id.action_phoneLoginV4Fragment_to_termsOfServiceFragmentV4
            )
        }
    }

    fun setPhoneError(isError: Boolean) {
        // Emptying the field is what makes the error hint visible. It comes first, because the
        // edit clears the error state through the text watcher.
        if (isError) {
            binding.etPhone.setText("")
        }
        // INVISIBLE keeps the icon's space in the layout, so the row does not shift when the error
        // toggles.
        binding.errorImg.visibility = (if (isError) View.VISIBLE else View.INVISIBLE)

        // The hint doubles as the error message, since the field is empty whenever the error is
        // shown.
        binding.etPhone.hint = getString(if (isError) R.string.enter_valid_number else R.string.mobile_number)
    }

    /**
     * Shows the loading dialog and asks the backend for a code for the entered number; a blank
     * number closes the dialog and marks the field as an error instead.
     */
    fun showLoadingAndRequestOtp() {
        val loadingDialog = DialogHelper.showLoadingDialog(context)
        // Runs in the view's lifecycle scope, so it is cancelled if the view is destroyed while
        // the request is pending.
        viewLifecycleOwner.lifecycleScope.launch {
            loadingDialog.show()
            val phone = binding.etPhone.text.toString()
            // isBlank also treats a field of only spaces as empty. No other check on the number is
            // made here.
            if (phone.isBlank()) {
                loadingDialog.dismiss()
                setPhoneError(true)
            } else {
                otpRequestCoroutine(loadingDialog)
            }
        }

    }
    fun navigateAfterSignUp() {
        // Finishing first keeps this activity out of the back stack, so pressing back from
        // NavigationBaseActivity does not return here.
        requireActivity().finish()
        val intent = Intent(requireActivity(), NavigationBaseActivity::class.java)
        intent.putExtra("user_signed_up", false)
        intent.putExtra("show_rewards_sign_up", true)
        startActivity(intent)
    }


    override fun onStop() {
        super.onStop()
        // Clearing also fires both watchers: the formatter runs and setPhoneError(false) resets
        // the hint and icon, so a returning user sees an empty, error-free field.
        binding.etPhone.text?.clear()
        if (::player.isInitialized) {
            player.stop()
            player.release()
        }
    }
}
