package app.login.tasks

import android.content.Context
import android.net.ConnectivityManager
import app.dialogs.DialogCallback
import com.GoodtoGo.finder.R
import com.torlarel.app.login.LoginSignUpActivity

/**
 * Dialog callback used by the login screen.
 *
 * Both modes close the active dialog. On confirm, mode `0` returns to the login landing
 * screen (or finishes the login when it is already shown); any other mode checks the
 * connection again and shows the no-connection dialog while offline.
 */
class LoginDialogAction(
    private val activity: LoginSignUpActivity,
    private val mode: Int,
) : DialogCallback {

    /**
     * activeDialog is always reset to null, even when there was no dialog, so a dismissed dialog
     * is never left referenced.
     */
    override fun onCancel() {
        val dialog = activity.activeDialog
        if (dialog != null) {
            dialog.dismiss()
        }
        activity.activeDialog = null
    }

    override fun onConfirm() {
        when (mode) {
            0 -> {
                val dialog = activity.activeDialog
                if (dialog != null) {
                    dialog.dismiss()
                }
                activity.activeDialog = null

                val navController = activity.navController
                val currentDestination = navController?.currentDestination
                // A match on the landing fragment id finishes the login. Otherwise the controller
                // is asked to return to the landing fragment.
                if (currentDestination != null && currentDestination.id == R.id.loginLandingFragment) {
                    activity.onLoginFinished()
                } else {
                    val controller = activity.navController
                    if (controller != null) {
                        controller.popBackStack(R.id.loginLandingFragment, false)
                    }
                }
            }
            else -> {
                // Connectivity is read once, before the dialog is dismissed. Any no-connection
                // dialog then replaces the closed one.
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val isConnected = connectivityManager.activeNetworkInfo?.isConnectedOrConnecting
                val dialog = activity.activeDialog
                if (dialog != null) {
                    dialog.dismiss()
                }
                activity.activeDialog = null
                // No active network at all counts as offline as well
                if (isConnected != true) {
                    LoginSignUpActivity.showNoConnectionDialog(activity)
                }
            }
        }
    }
}
