package app.login

import com.torlarel.app.login.v2.LoginSignUpMainFragment

/**
 * Runs [LoginSignUpMainFragment.login] with the given text.
 * */
suspend fun LoginSignUpMainFragment.loginRequestCoroutine(phone_number: String) {
    // The number is passed on unchanged, with no trimming or validation.
    LoginSignUpMainFragment.login(this, phone_number)
}
