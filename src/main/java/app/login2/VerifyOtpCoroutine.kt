/*
 * Passes the editable's current text, as a string, to the fragment's verifyOtp.
 */
package app.login2

import android.text.Editable
import com.torlarel.app.login.v3.OtpVerificationFragment

suspend fun verifyOtpCoroutine(otpFragment: OtpVerificationFragment, editable: Editable) {
    otpFragment.verifyOtp(editable.toString())
}
