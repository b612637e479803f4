package app.login.tasks

import kotlinx.coroutines.flow.first
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.dialogs.AppConfig
import com.GoodtoGo.finder.R
import com.torlarel.app.login.LoginSignUpActivity
import com.torlarel.app.model.AppVersion
import com.torlarel.app.model.LoyaltyConfig
import databinding.ToolbarBinding
import androidx.navigation.NavGraph

/**
 * Loads the app version and loyalty config, colours the toolbar, picks the start
 * destination of the login graph from the configured login type and registers the
 * toolbar navigation listener.
 */
class ThemeSetupJob(
    private val activity: LoginSignUpActivity,
    private val binding: ToolbarBinding,
    private val navGraph: NavGraph,
    private val navHostFragment: NavHostFragment,
) {
    suspend fun run() {
        val appVersion: AppVersion? = activity.dataStore().appVersionFlow.first() as AppVersion?
        val config: LoyaltyConfig? = activity.dataStore().loyaltyConfigFlow.first() as LoyaltyConfig?

        val topBarTheme = appVersion?.appConfig?.topBarTheme
        // Only the exact value "white" gives the light bar. Null or any other value uses the theme
        // colour.
        val isWhiteTopBar = topBarTheme == "white"

        val defaultColor = if (isWhiteTopBar) {
            activity.resources.getColor(android.R.color.white)
        } else {
            // Color.parseColor throws IllegalArgumentException when AppConfig.primaryColor is not a
            // valid colour string.
            Color.parseColor(AppConfig.primaryColor)
        }

        // Text and icons contrast with the background: dark text on white, white text on the theme
        // colour.
        val textColor = if (isWhiteTopBar) {
            activity.resources.getColor(R.color.RT_GENERAL_TEXT)
        } else {
            activity.resources.getColor(android.R.color.white)
        }

        binding.toolbar.setBackgroundColor(defaultColor)
        // The bar's title, back arrow and quit button (the views LoginScreenUpdater shows per screen)
        (binding.title as TextView).setTextColor(textColor)
        (binding.ivBack as ImageView).setColorFilter(textColor)
        (binding.quit as TextView).setTextColor(textColor)

        val loginVersion = appVersion?.appConfig?.appLoginType?.version
        val destId: Int
        // Types 4 and 3 keep the toolbar visible. Any other value, including null, hides it and
        // picks the intro or main sign-up screen.
        if (loginVersion == 4L) {
            destId = R.id.phoneLoginV4Fragment
        } else if (loginVersion == 3L) {
            destId = R.id.loginLandingFragment
        } else {
            binding.toolbar.visibility = View.GONE
            val introEnabled = appVersion?.appConfig?.introEnabled ?: false
            destId = if (introEnabled) {
                R.id.introRegisterFragment
            } else {
                R.id.loginSignUpMainFragment
            }
        }
        // The start destination is set on the graph before the graph is given to the host
        // controller below.
        navGraph.setStartDestination(destId)
        // This must run after the host fragment is created, or it throws.
        val hostController = navHostFragment.navController
        hostController.setGraph(navGraph, null)
        val navController = activity.navController
        if (navController != null) {
            val listener = ToolbarNavigationListener(binding, config, appVersion)
            // Adding the listener also applies it to the destination that is already shown
            navController.addOnDestinationChangedListener(listener)
        }
    }
}
