/*
 * Opens a game's web URL as a website feature through the host activity's router.
 */
package app.game

import android.view.View
import app.dialogs.RouteType
import com.torlarel.app.activity.NavigationBaseActivity
import com.torlarel.app.game.model.GameData
import com.torlarel.app.model.Feature

class WebsiteClickListener(private val data: GameData?, private val host: GameFragment, private val type: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when (type) {
      // A null data or web_url makes the click do nothing, and the host activity must be a
      // NavigationBaseActivity.
      0 -> data?.web_url?.let { (host.activity as NavigationBaseActivity).routeFeature(Feature(it, RouteType.WEBSITE.routeType)) }
      else -> data?.web_url?.let { (host.activity as NavigationBaseActivity).routeFeature(Feature(it, RouteType.WEBSITE.routeType)) }
    }
  }
}
