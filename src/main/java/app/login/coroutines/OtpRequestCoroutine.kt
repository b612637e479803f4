/*
 * Requests an SMS code for the number on the phone login screen. It then closes the passed dialog
 * and either navigates to OTP verification or marks the phone field as an error.
 */
package app.login.coroutines

import android.app.Dialog
import android.telephony.PhoneNumberUtils
import androidx.navigation.findNavController
import com.GoodtoGo.finder.R
import com.torlarel.app.login.v3.models.OTPV4Model
import com.torlarel.app.login.v4.PhoneLoginV4Fragment
import common.DeviceInfo
import app.network.ApiErrorResponse
import app.network.ApiSuccessResponse

suspend fun PhoneLoginV4Fragment.otpRequestCoroutine(dialog: Dialog) {
    // Separators are stripped from the number, and resend=false marks this as a first request,
    // unlike the resend path.
    val response = rtService.backendApi.getSmsCode(
        OTPV4Model(
            mobile_phone_number = PhoneNumberUtils.stripSeparators(binding.etPhone.text.toString()),
            platform_id = resources.getInteger(R.integer.platform_id).toString(),
            device_uid = DeviceInfo.getDeviceUID(requireContext()),
            resend = false
        )
    )

    // The dialog is cancelled before the result is checked, so it closes on both success and
    // error.
    dialog.cancel()

    when (response) {
        is ApiSuccessResponse -> {
            requireView().findNavController().navigate(
                ToOtpVerificationAction(
                    phoneNumber = PhoneNumberUtils.stripSeparators(binding.etPhone.text.toString()),
                    validate = response.body.data?.validate.toString()
                )
            )
        }
        is ApiErrorResponse -> {
            // Only a 422 flags the phone field; other errors leave the screen as it is.
            if (response.code == 422){
                setPhoneError(true)
            }
        }
    }
}
