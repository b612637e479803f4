package app.discounts.feed

import android.view.View
import com.torlarel.app.model.DiscountsFeedResponse

/**
 * Click on the right part of a feed row that carries a route: kind 0 is its icon, kind 1 its text.
 * Both hand the row's right-hand route to the holder's callback (onRightClicked), which opens it.
 */
class LocationDialogCallback(
    val holder: DiscountRightHolder,
    val item: DiscountsFeedResponse.FeedItem,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val right = item.element?.right ?: return
        holder.callback.onRightClicked(right)
    }
}
