/*
 * Passes the entered OTP text to the fragment's verifyOtp.
 */
package app.login.coroutines

import android.text.Editable
import com.torlarel.app.login.v4.OtpVerificationV4Fragment

suspend fun OtpVerificationV4Fragment.otpCodeSubmitCoroutine(s: Editable) {
    verifyOtp(s.toString())
}
