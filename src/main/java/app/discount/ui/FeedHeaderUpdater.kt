/*
 * Applies a discounts feed response to a list fragment's header, floating button and background.
 * The response's layout sets back-press handling and the toolbar title, then chooses which header
 * views (toolbar, reward stats, collapsible toolbar, stats container) are mounted in the app bar
 * and at what height. The settings block then styles the floating button, sets its bottom margin
 * and colours the swipe-refresh view. Two Glide loads hand the button icon and the background
 * bitmap to their targets. The fragment's isRefreshing field is written here and read by every
 * header branch, so it must be set before the layout switch.
 */
package app.discount.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.GoodtoGo.finder.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.torlarel.app.activity.FeatureIconTarget
import com.torlarel.app.model.DiscountsFeedResponse
import app.dialogs.AppConfig
import app.dialogs.ButtonLevel
import app.dialogs.PrefsStore
import app.dialogs.ShapeType
import app.dialogs.ShapeTypeCompanion
import app.ui.click.SwitchClickListener
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class FeedHeaderUpdater(@JvmField val fragment: DiscountListFragment, @JvmField val backPressedFlag: Ref.BooleanRef) :
    Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // The data must be a non-null DiscountsFeedResponse. Any other type fails this cast, and
        // null fails at the non-null assertion below.
        val feed = data as DiscountsFeedResponse?
        fragment.isLoading = feed?.layout?.address_bar == true
        fragment.animatedCollapsibleToolbar.visibility = View.VISIBLE
        val layout = feed!!.layout
        // Passes removeBackButton out through the shared Ref to whoever holds backPressedFlag.
        backPressedFlag.element = layout.removeBackButton
        // True when the layout removes the back button or the stored force_loyalty_login
        // preference is set. Later it also picks the plain title over the title with click
        // listeners.
        val isSecondary = layout.removeBackButton || PrefsStore.getBoolean("force_loyalty_login", false)
        // The back-press callback is only touched once the fragment's view is ready.
        if (fragment.isViewReady()) {
            fragment.backPressedCallback.isEnabled = isSecondary

        }
        // A null or empty headerText leaves the existing feature title unchanged.
        if (layout.headerText?.isNotEmpty() == true)  {
            fragment.feature?.title = layout.headerText
            fragment.updateToolbarTitle()
        }
        fragment.isRefreshing = layout.loyalty

        // Only the primary tab on the home page with loyalty enabled gets the fixed-height
        // collapsible header. Every other combination takes the else path.
        if (fragment.tabType == ButtonLevel.PRIMARY && fragment.isHomePage && fragment.isRefreshing) {
            val params = fragment.binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
            params.height = fragment.resources.getDimension(R.dimen.feed_app_bar_height)
                .toInt()
            fragment.binding.appBar.layoutParams = params
            // The views are mounted only once: this runs only if the collapsible toolbar is not
            // yet in the app bar and still empty. Each view is detached from its current parent
            // first, because Android refuses to add a view that still has a parent.
            if (fragment.binding.appBar.indexOfChild(fragment.animatedCollapsibleToolbar) == -1) {
                if (fragment.animatedCollapsibleToolbar.childCount == 0) {
                    (fragment.rtToolbar.parent as? ViewGroup)?.removeView(fragment.rtToolbar)
                    (fragment.rewardStatsItem.parent as? ViewGroup)?.removeView(fragment.rewardStatsItem)

                    (fragment.binding.content.toolbar.container.parent  as? ViewGroup)?.removeView(fragment.binding.content.toolbar.container)


                    fragment.animatedCollapsibleToolbar.addView(fragment.rtToolbar)

                    fragment.animatedCollapsibleToolbar.addView(fragment.rewardStatsItem)

                    fragment.animatedCollapsibleToolbar.addView(fragment.binding.content.toolbar.container)
                }
                fragment.binding.appBar.addView(fragment.animatedCollapsibleToolbar)
            }

        } else {

            // Both containers are cleared, so each branch below mounts exactly one child. For a
            // tab level other than PRIMARY or SECONDARY, no branch matches and the app bar stays
            // empty.
            fragment.animatedCollapsibleToolbar.removeAllViews()
            fragment.binding.appBar.removeAllViews()
            if (fragment.tabType == ButtonLevel.PRIMARY && fragment.isHomePage && !fragment.isRefreshing) {
                fragment.binding.appBar.addView(fragment.rtToolbar)
            } else if (fragment.tabType == ButtonLevel.PRIMARY && fragment.isHomePage.not() && fragment.isRefreshing) {
                // Reward stats shown without a toolbar above them get 52dp top and 16dp bottom
                // padding.
                fragment.rewardStatsItem.setPadding(
                    0,
                    fragment.resources.getDimension(R.dimen.padding_52dp).toInt(),
                    0,
                    fragment.resources.getDimension(R.dimen.padding_16dp).toInt()
                )
                fragment.binding.appBar.addView(fragment.rewardStatsItem)
            } else if (fragment.tabType == ButtonLevel.PRIMARY && fragment.isHomePage.not() && fragment.isRefreshing.not()) {

                fragment.binding.appBar.addView(fragment.rtToolbar)
                fragment.rtToolbar.applyTitle(fragment.feature?.title, 0, true)
            } else if (fragment.tabType == ButtonLevel.SECONDARY && fragment.isRefreshing) {
                (fragment.binding.statsContainer.parent as? ViewGroup)?.removeView(fragment.binding.statsContainer)
                (fragment.rewardStatsItem.parent as? ViewGroup)?.removeView(fragment.rewardStatsItem)
                // statsContainer is detached, made visible, filled with the reward stats and then
                // mounted, so it moves rather than being duplicated.
                fragment.binding.statsContainer.visibility = View.VISIBLE
                fragment.binding.statsContainer.addView(fragment.rewardStatsItem)
                fragment.binding.appBar.addView(fragment.binding.statsContainer)

            } else if (fragment.tabType == ButtonLevel.SECONDARY && fragment.isRefreshing.not()) {
                fragment.binding.appBar.addView(fragment.rtToolbar)

                // The title gets click listeners only when back navigation is allowed and loyalty
                // login is not forced.
                if (!isSecondary) {

                    fragment.rtToolbar.applyTitleWithListeners(fragment.feature?.title, 1, ClickListener(fragment))

                } else {
                    fragment.rtToolbar.applyTitle(fragment.feature?.title, 0, true)
                }
            }
            // The first app bar child, the view just added, gets scroll flags 0 so it stays
            // pinned. rtToolbar is then given that same params object, even when the child is
            // another view.
            fragment.binding
                .appBar.getChildAt(0)?.let {
                    (it.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
                    fragment.rtToolbar.layoutParams = it.layoutParams as AppBarLayout.LayoutParams
                }

            val params = fragment.binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
            // Outside the collapsible case, the app bar height follows its content instead of the
            // fixed dimension.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            fragment.binding.appBar.layoutParams = params

        }
        val myFAB = feed.settings.floatingButton

        // INVISIBLE rather than GONE, so the button keeps its layout space while it has no text.
        fragment.binding.floatingButton.visibility = if (myFAB?.text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        // A null or empty backgroundColor falls back to AppConfig.primaryColor. Color.parseColor
        // throws IllegalArgumentException on a string it cannot parse.
        fragment.binding.floatingButton.backgroundTintList = ColorStateList.valueOf(
            Color.parseColor(
                myFAB?.backgroundColor?.takeUnless { it.isEmpty() }
                    ?: AppConfig.primaryColor
            )
        )


        // The text colour also tints the icon. Both keep their previous values when textColor is
        // missing.
        if (myFAB?.textColor.isNullOrEmpty().not()) {
            fragment.binding.floatingButton.setTextColor(
                Color.parseColor(
                    myFAB?.textColor
                )
            )
            fragment.binding.floatingButton.iconTint = ColorStateList.valueOf(
                Color.parseColor(
                    myFAB?.textColor

                )

            )

        }

        // An empty label becomes a single space instead of being left empty.
        if (myFAB?.text.isNullOrEmpty().not()) fragment.binding.floatingButton.text = myFAB?.text
        else fragment.binding.floatingButton.text = " "

        // FeatureIconTarget receives the button data along with the loaded icon.
        Glide.with(fragment)
            .load(myFAB?.icon)
            .into(FeatureIconTarget(fragment, myFAB))


        fragment.binding.floatingButton.setOnClickListener(
            SwitchClickListener(
                fragment,
                8,
                myFAB
            )
        )



        // When the bottom bar config is missing, the empty string is passed.
        val shapeType = ShapeTypeCompanion.fromType(
            fragment.appVersion?.featuresData?.bottomBarConfig?.bottomBar
                ?: ""
        )
        (fragment.binding.floatingButton.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            (if (shapeType == ShapeType.ROUNDED_FLOATING && fragment.tabType == ButtonLevel.PRIMARY) {
                // A rounded floating bar on a primary tab lifts the button by the large bar height
                // plus 10 pixels. A default bar on a primary tab uses 16dp, and every other case
                // uses 40dp. The value is truncated to whole pixels.
                fragment.resources.getDimension(R.dimen.bottom_bar_height_large) +10
            } else if (shapeType == ShapeType.DEFAULT &&
                fragment.tabType == ButtonLevel.PRIMARY
            ) {
                fragment.resources.getDimension(R.dimen.padding_16dp)
            } else {
                fragment.resources.getDimension(R.dimen.padding_40dp)
            }).toInt()
        // The background colour is applied only when it is non-empty.
        if (feed.settings?.background?.color?.isNotEmpty() == true) {
            fragment.binding.swipeRefresh.setBackgroundColor(
                Color.parseColor(
                    feed.settings.background.color
                )
            )
        }
        // Square size in pixels derived from the screen width, or -1 when no ratio is given
        val backgroundWidthRatio = feed.settings?.background?.widthRatio?.let {
            (it * fragment.resources.displayMetrics.widthPixels).toInt()
        } ?: -1
        // Example: widthRatio 0.5 on a 1080-pixel-wide screen gives 540, so the bitmap is
        // requested at 540 by 540.
        Glide.with(fragment)
            .asBitmap()
            .load(feed.settings?.background?.image)
            .apply(RequestOptions().override(backgroundWidthRatio, backgroundWidthRatio))
            .into(BackgroundImageTarget(fragment, 1))
    }
}
