package com.torlarel.app.login

import app.login.LoginSignUpHandler
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.ActionRunnable
import app.dialogs.DialogHelper
import app.location.LocationTracker
import app.login.tasks.LoginClickListener
import app.login.tasks.LoginDialogAction
import app.login.tasks.LoginRefreshJob
import app.login.tasks.MessageViewModel
import app.login.tasks.ThemeSetupJob
import app.loyalty.LoyaltyRepository
import app.network.ServiceHolder
import com.GoodtoGo.finder.R
import com.torlarel.app.activity.HiltActivityBase
import com.torlarel.app.activity.NavigationBaseActivity
import databinding.ToolbarBinding
import kotlinx.coroutines.launch

/**
 * Hosts the login and sign-up flow: a navigation graph whose start screen depends on the
 * configured login type, under a toolbar that follows the shown screen. A login screen that
 * succeeds posts to the shared MessageViewModel; the activity then stores the user, refreshes the
 * loyalty card and token, and opens the main screen.
 */
class LoginSignUpActivity : HiltActivityBase(2), LoginSignUpHandler {

    lateinit var dataStoreManager: LoyaltyRepository

    lateinit var rtService: ServiceHolder

    @JvmField
    var locationManager: LocationTracker? = null

    lateinit var binding: ToolbarBinding

    @JvmField
    var navController: NavController? = null

    lateinit var navHostFragment: NavHostFragment

    /**
     * Set once the login graph is being set up, so the flow starts only once.
     */
    @JvmField
    var flowStarted = false

    /**
     * The dialog shown now (no connection, errors); LoginDialogAction closes and clears it.
     */
    @JvmField
    var activeDialog: Dialog? = null

    private val messageViewModel: MessageViewModel by viewModels()

    /**
     * The repository of stored app data (app version, loyalty config and card).
     */
    fun dataStore(): LoyaltyRepository = dataStoreManager

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_sign_up)
        binding = ToolbarBinding.bind(findViewById(R.id.login_root))
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        binding.ivBack.setOnClickListener(LoginClickListener(this, 0))
        // Quit (shown where sign-up may not be left by back) runs the delete-account request
        binding.quit.setOnClickListener(LoginClickListener(this, 1))

        // A login screen posts its result here; the message is the phone number when there is one.
        // The posted value is the pair (true, message).
        messageViewModel.messages.observe(this, Observer { value ->
            @Suppress("UNCHECKED_CAST")
            val loginData = value as Pair<Boolean, String?>
            binding.loader.visibility = View.VISIBLE
            lifecycleScope.launch { LoginRefreshJob(this@LoginSignUpActivity, binding, loginData).run() }
        })

        // The graph is set once the host fragment exists, that is after this pass of onCreate.
        window.decorView.post(ActionRunnable(this, CONTINUE_FLOW))
    }

    /**
     * Leaves the login: the main screen opens in a new task and this activity ends.
     */
    fun onLoginFinished() {
        val intent = Intent(this, NavigationBaseActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("user_signed_up", false)
        intent.putExtra("show_rewards_sign_up", false)
        startActivity(intent)
        finish()
    }

    /**
     * A login screen signed the user in: the main screen opens and this activity ends. A first
     * login goes on to the rewards sign-up there.
     */
    override fun login(firstLogin: Boolean) {
        val intent = Intent(this, NavigationBaseActivity::class.java)
        intent.putExtra("user_signed_up", firstLogin)
        intent.putExtra("show_rewards_sign_up", firstLogin)
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        // A step whose toolbar offers Quit in place of the back arrow (the forced rewards sign-in,
        // the version-4 recovery e-mail; LoginScreenUpdater) is not left by Back: the new account's
        // token is saved already, and only Quit or finishing the step leaves it.
        if (binding.quit.visibility == View.VISIBLE) {
            return
        }
        val controller = navController
        // Back walks the login graph first; on its first screen it leaves the activity.
        if (controller != null && controller.previousBackStackEntry != null) {
            controller.popBackStack()
            return
        }
        super.onBackPressed()
    }

    private fun isConnected(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnectedOrConnecting == true
    }

    companion object {
        /**
         * Request code of the results this activity asks for.
         */
        @JvmField
        val REQUEST_CODE = 1002

        /**
         * ActionRunnable action that calls continueFlow.
         */
        private const val CONTINUE_FLOW = 16

        /**
         * Sets up toolbar and login graph when online; offline it shows the no-connection dialog,
         * whose retry checks again.
         */
        @JvmStatic
        fun continueFlow(activity: LoginSignUpActivity) {
            if (activity.flowStarted) {
                return
            }
            if (!activity.isConnected()) {
                showNoConnectionDialog(activity)
                return
            }
            activity.flowStarted = true
            val navGraph = activity.navHostFragment.navController.navInflater.inflate(R.xml.login_nav_graph)
            activity.lifecycleScope.launch {
                ThemeSetupJob(activity, activity.binding, navGraph, activity.navHostFragment).run()
            }
        }

        @JvmStatic
        fun showNoConnectionDialog(activity: LoginSignUpActivity) {
            if (activity.isFinishing || activity.activeDialog != null) {
                return
            }
            activity.activeDialog = DialogHelper.showImageDialog(
                activity,
                R.drawable.ic_error,
                "No Connection",
                "Please check your internet connection and try again.",
                "Try Again",
                null,
                LoginDialogAction(activity, 1),
            )
            // Once the dialog is gone the flow is tried again; offline, the retry has already put
            // up a new dialog and this try ends there.
            activity.activeDialog?.setOnDismissListener {
                activity.window.decorView.post(ActionRunnable(activity, CONTINUE_FLOW))
            }
        }
    }
}
