package app.login

import android.widget.EditText
import com.torlarel.app.login.v2.LoginSignUpMainFragment

/**
 * Reads the text of the binding's edit text and runs [LoginSignUpMainFragment.login] with it.
 * */
suspend fun LoginSignUpMainFragment.readInputCoroutine() {
    // The cast fails unless binding.editText is an EditText; empty text is still passed on.
    val inputText: String = (binding.editText as EditText).text.toString()
    LoginSignUpMainFragment.login(this, inputText)
}
