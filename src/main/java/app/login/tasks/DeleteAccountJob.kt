/*
 * Shows a loading dialog and posts an empty form to the base route joined with the stored deletion
 * path. It then clears the preferences, opens the splash screen and finishes this activity. run
 * must be called from a coroutine.
 */
package app.login.tasks

import android.content.Intent
import app.dialogs.DialogHelper
import app.dialogs.PrefsStore
import com.torlarel.app.activity.SplashActivity
import com.torlarel.app.login.LoginSignUpActivity
import java.util.HashMap

/**
 * Deletes the user's account, clears the stored data and restarts at the splash screen.
 */
class DeleteAccountJob(
    private val activity: LoginSignUpActivity,
    private val baseRoute: String,
) {
    suspend fun run() {
        val dialog = DialogHelper.showLoadingDialog(activity)

        val api = activity.rtService.backendApi
        // A missing route preference leaves the bare base route as the target.
        val route = PrefsStore.prefs.getString("delete_account_route", "")
        api.postModal(baseRoute + route, HashMap<String, String>())
        dialog.cancel()

        PrefsStore.clear2()

        activity.startActivity(Intent(activity, SplashActivity::class.java))
        activity.finish()
    }
}
