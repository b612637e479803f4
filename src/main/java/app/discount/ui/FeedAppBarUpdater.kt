/*
 * Keeps the feed app bar in step with location access, then hands the feed list to the adapter. It
 * is a function object bound to one DiscountListFragment and reads that fragment's state. The
 * banner is shown only while loading with fine location granted and GPS enabled; otherwise it is
 * removed and, on the primary home tab while refreshing, the toolbar switches to the no-location
 * scene and height.
 */
package app.discount.ui

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import app.dialogs.ButtonLevel
import com.GoodtoGo.finder.R
import com.torlarel.app.model.DiscountsFeedResponse.FeedItem as FeedDataItem

/**
 * Shows or hides the location banner in the appBar, adjusting its scene and height, then submits the list to the adapter.
 */
internal class FeedAppBarUpdater(
  private val fragment: DiscountListFragment
) : (List<FeedDataItem>) -> Unit {

  override fun invoke(list: List<FeedDataItem>) {
    with(fragment) {
      var onLocation = false

      // Outside loading, onLocation stays false, so the banner is always removed.
      if (isLoading) {
        val foreground =
          ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)

        val isGpsEnabled =
          locationManager
            .locationManager
            .isProviderEnabled(LocationManager.GPS_PROVIDER)

        val hasLocation = foreground == PackageManager.PERMISSION_GRANTED && isGpsEnabled
        if (hasLocation) {
          binding.run {
            val banner = content.toolbarBinding.locationBanner
            // Adding only when parent is null avoids adding a view that already has a parent,
            // which Android rejects with an exception.
            if (banner.parent == null) appBar.addView(banner)

            val defaultTop = resources.getDimension(R.dimen.feed_app_bar_height_no_location).toInt()
            // Matching the no-location height detects a bar still in that layout; only then are
            // the full scene and height restored.
            if (appBar.height == defaultTop) {
              content.collapsibleToolbar.setScene(R.xml.scene_header)
              (appBar.layoutParams as CoordinatorLayout.LayoutParams).apply {
                val defaultTopReset = resources.getDimension(R.dimen.feed_app_bar_height).toInt()
                height = defaultTopReset
                appBar.layoutParams = this
              }
            }
            onLocation = true
          }
        }
      }

      if (!onLocation) {
        binding.run {
          appBar.removeView(content.toolbarBinding.locationBanner)
          if (tabType == ButtonLevel.PRIMARY && isHomePage && isRefreshing) {
            content.collapsibleToolbar.setScene(R.xml.scene_header_no_location)
            (appBar.layoutParams as CoordinatorLayout.LayoutParams).apply {
              val buttonLevelNone = resources.getDimension(R.dimen.feed_app_bar_height_no_location).toInt()
              height = buttonLevelNone
              appBar.layoutParams = this
            }
          }
        }
      }

      // Reached in every branch, so the list is submitted whatever the banner state.
      mAdapter.submitList(list)
    }
  }
}
