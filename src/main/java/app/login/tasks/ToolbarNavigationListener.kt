package app.login.tasks

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.GoodtoGo.finder.R
import com.torlarel.app.model.AppVersion
import com.torlarel.app.model.LoyaltyConfig
import databinding.ToolbarBinding

/**
 * Keeps the sign-up screens' toolbar in step with the shown screen: the loyalty login screen is
 * titled with the loyalty program's login subject, any other screen with its own label or else the
 * platform title; the back icon shows everywhere but on the graph's start screen.
 */
class ToolbarNavigationListener(
    val binding: ToolbarBinding,
    val config: LoyaltyConfig?,
    val appVersion: AppVersion?
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val title = if (destination.id == R.id.loyaltyLoginContainerFragment && config?.loginSubject != null) {
            config.loginSubject
        } else {
            destination.label?.toString() ?: appVersion?.appConfig?.platformTitle.orEmpty()
        }
        binding.titleView?.text = title
        val isStart = destination.id == controller.graph.startDestination
        binding.iconView?.visibility = if (isStart) View.GONE else View.VISIBLE
    }
}
