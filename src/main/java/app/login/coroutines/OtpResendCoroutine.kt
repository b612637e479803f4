/*
 * Asks again for the SMS code for the phone number in the navigation arguments, with resend=true.
 * It then closes the dialog and either hides the resend text or reports invalid data.
 */
package app.login.coroutines

import android.app.Dialog
import android.view.View
import com.GoodtoGo.finder.R
import com.torlarel.app.login.v3.models.OTPV4Model
import com.torlarel.app.login.v4.OtpVerificationV4Fragment
import common.DeviceInfo
import app.dialogs.DialogHelper
import app.network.ApiErrorResponse
import app.network.ApiSuccessResponse

suspend fun OtpVerificationV4Fragment.otpResendCoroutine(dialog: Dialog) {
    val response = rtService.backendApi.getSmsCode(
        OTPV4Model(
            mobile_phone_number = navArgs.phoneNumber,
            platform_id = resources.getInteger(R.integer.platform_id).toString(),
            device_uid = DeviceInfo.getDeviceUID(requireContext()),
            resend = true
        )
    )

    // The dialog is cancelled first, so it closes whatever the response.
    dialog.cancel()

    when (response) {
        is ApiSuccessResponse -> {
            binding.resendText.visibility = View.GONE
        }
        is ApiErrorResponse -> {
            // Only a 422 shows an error dialog; other errors show nothing.
            if (response.code == 422){
                DialogHelper.showErrorDialog(context,"Invalid Data")
            }
        }
    }
}
