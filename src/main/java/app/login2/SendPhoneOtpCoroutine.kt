/*
 * Sends an OTP to the number typed in the phone field, with separators stripped and the flag set
 * to false. On success it navigates to OTP verification with that number.
 */
package app.login2

import android.app.Dialog
import android.telephony.PhoneNumberUtils
import app.network.ApiErrorResponse
import app.network.ApiSuccessResponse
import androidx.navigation.findNavController
import com.torlarel.app.login.v3.PhoneLoginFragment
import com.torlarel.app.login.v3.models.OTPModel

suspend fun sendPhoneOtpCoroutine(phoneFragment: PhoneLoginFragment, dialog: Dialog) {
    val rtService = phoneFragment.rtService
    val response = rtService.backendApi.sendOTPCall(
        OTPModel(
            PhoneNumberUtils.stripSeparators(
                phoneFragment.binding.etPhone.text.toString()
            ), false
        )
    )

    // Cancelled once the response arrives, before any navigation or error display.
    dialog.cancel()

    when(response) {
        is ApiSuccessResponse -> {
            // The field is read and stripped a second time here, so "555-12 34" becomes "5551234"
            // again, matching the number sent unless the text changed during the request.
            phoneFragment.requireView()
                .findNavController()
                .navigate(PhoneLoginToOtpAction(
                    PhoneNumberUtils.stripSeparators(
                        phoneFragment.binding.etPhone.text.toString()
                    )
                ))
        }
        is ApiErrorResponse -> {
            // A 422 sets a single-space error on the input layout, putting it in error state with
            // no readable message; other codes are ignored.
            when(response.code) {
                422 -> {
                    phoneFragment.binding.tilPhone.error = " "
                }
            }
        }
    }
}
