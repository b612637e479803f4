/*
 * Binds the feed's button row. The constructor tints the icon and the button background with the
 * app's primary color and attaches a DispatchClickListener, while bind only checks the item's
 * type.
 */
package app.discounts.feed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.Button
import android.widget.ImageView
import app.dialogs.AppConfig
import app.discount.ui.BindableViewHolder
import app.ui3.DispatchClickListener
import navigation.ActionCallback
import com.torlarel.app.model.DiscountsFeedResponse
import databinding.TabsBinding

class DiscountButtonHolder(
    binding: TabsBinding,
    @JvmField
    val callback: ActionCallback
) : BindableViewHolder(binding.root) {

    companion object {
        const val ZERO_VALUE: Int = 0
    }

    override fun bind(item: Any) {
        // The cast throws ClassCastException for anything but a FeedItem; nothing from the item is
        // shown.
        item as DiscountsFeedResponse.FeedItem
    }

    /**
     * mutate() gives this button its own drawable state, so setting the color does not recolor
     * other views that share the same background drawable.
     */
    init {
        (binding.icon as ImageView ).setColorFilter(Color.parseColor(AppConfig.primaryColor))
        (binding.button as Button).apply {
            ((background.mutate()) as GradientDrawable).setColor(
                Color.parseColor(AppConfig.primaryColor)
            )
            setOnClickListener(DispatchClickListener(this@DiscountButtonHolder, 21))
        }
    }
}
