/*
 * Asks the backend to send a new OTP to the phone number from the navigation arguments, with the
 * flag set to true. It then closes the progress dialog and updates the screen according to the
 * response type.
 */
package app.login2

import android.app.Dialog
import android.view.View
import app.dialogs.DialogHelper
import app.network.ApiErrorResponse
import app.network.ApiSuccessResponse
import com.torlarel.app.login.v3.OtpVerificationFragment
import com.torlarel.app.login.v3.models.OTPModel

suspend fun requestOtpCoroutine(otpFragment: OtpVerificationFragment, dialog: Dialog) {
    val rtService = otpFragment.rtService

    val response = rtService.backendApi.sendOTPCall(
        OTPModel(
            otpFragment.navArgs.phoneNumber,
            true
        )
    )

    // The dialog is cancelled only after the call returns, so it stays up for the whole request,
    // whether it succeeds or fails.
    dialog.cancel()

    when(response) {
        is ApiSuccessResponse -> {
            otpFragment.binding.errorText.visibility = View.VISIBLE
            otpFragment.binding.progressBar.visibility = View.GONE
        }
        is ApiErrorResponse -> {
            // Only 422 is handled, with an error dialog; any other error code changes nothing
            // beyond the cancelled dialog.
            when(response.code) {
                422 -> {
                    DialogHelper.showErrorDialog(otpFragment.getContext(), "Invalid Data")
                }
            }
        }
    }
}
