package app.login.coroutines

import android.os.Bundle
import androidx.navigation.NavDirections
import com.GoodtoGo.finder.R

/**
 * Directions from the v4 phone login to the v4 code verification: the number the code was sent to
 * and the server's validate value, which the verification screen appends to its check request (its
 * queryString argument).
 */
data class ToOtpVerificationAction(
    val phoneNumber: String,
    val validate: String
) : NavDirections {

    override fun getActionId(): Int = R.id.action_phoneLoginV4Fragment_to_otpVerificationV4Fragment

    override fun getArguments(): Bundle = Bundle().apply {
        putString("phoneNumber", phoneNumber)
        putString("queryString", validate)
    }
}
