package app.login.tasks

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.torlarel.app.model.AppVersion
import com.torlarel.app.model.LoyaltyConfig
import databinding.ToolbarBinding

/**
 * Keeps the sign-up screens' toolbar in step with the shown screen: LoginScreenUpdater decides,
 * for each destination, whether the bar shows, its title, and back arrow or quit button.
 */
class ToolbarNavigationListener(
    val binding: ToolbarBinding,
    val config: LoyaltyConfig?,
    val appVersion: AppVersion?
) : NavController.OnDestinationChangedListener {

    private val updater = LoginScreenUpdater(binding, config, appVersion)

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        updater.bindLoginScreen(destination)
    }
}
