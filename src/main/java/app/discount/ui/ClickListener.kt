package app.discount.ui

import app.dialogs.ScreenId
import app.navigation.ToolbarActions
import com.torlarel.app.activity.NavigationBaseActivity

/**
 * Toolbar controls of a feed page opened on top of another screen (secondary tab): the back arrow
 * goes back, the inbox icon opens the inbox. The feed's toolbar offers no filter, account,
 * notification-delete or share action, so those controls do nothing here.
 */
class ClickListener(
    val fragment: DiscountListFragment
) : ToolbarActions {

    override fun onBackClick() {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onInboxClick() {
        (fragment.activity as? NavigationBaseActivity)?.navigateToScreen(ScreenId.INBOX)
    }

    override fun onFilterClick() {
    }

    override fun onDeleteAccountClick() {
    }

    override fun onDeleteNotificationsClick() {
    }

    override fun onShareClick() {
    }
}
