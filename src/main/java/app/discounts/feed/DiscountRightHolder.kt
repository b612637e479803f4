/*
 * Binds a feed title row: a left title styled by the element's fontSize, an optional subtitle, and
 * a right-hand slot that shows at most one of text, an icon or a filled button, chosen by
 * right.type. When the right part has a routeType, taps on the right icon and text go to
 * LocationDialogCallback instances built with 0 and 1. Otherwise those listeners are cleared so a
 * reused holder does not keep an earlier item's handler. Compact rows get a 16dp margin on every
 * side.
 */
package app.discounts.feed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.AppConfig
import app.discount.ui.BindableViewHolder
import navigation.ActionCallback
import com.GoodtoGo.finder.R
import com.bumptech.glide.Glide
import com.torlarel.app.model.DiscountsFeedResponse
import databinding.OptionItemBinding
import binding.TitleVideoBinding

class DiscountRightHolder(
    val binding: OptionItemBinding,
    @JvmField
    val callback: ActionCallback,
    val compact: Boolean
) :
    BindableViewHolder(binding.root) {
    /** For the feed adapter, which builds the title row as a TitleVideoBinding. */
    constructor(titleBinding: TitleVideoBinding, callback: ActionCallback, compact: Boolean) :
        this(titleBinding.toOptionItemBinding(), callback, compact)

    companion object {
        const val ZERO_VALUE: Int = 0
    }

    override fun bind(item: Any) {
        // The cast throws ClassCastException for anything but a FeedItem and smart-casts item for
        // the rest of bind.
        item as DiscountsFeedResponse.FeedItem
        if (compact) {
            val params = binding.root.layoutParams as RecyclerView.LayoutParams
            // The 16dp dimension is truncated to whole pixels and applied to all four margins.
            binding.root.context.resources.getDimension(R.dimen.padding_16dp).toInt().let {
                params.setMargins(it, it, it, it)
            }
            binding.root.requestLayout()
        }

        (binding.left as TextView).apply {
            // "small" gives 14sp regular text, and any other value, null included, gives 16sp bold
            // text.
            textSize = if (item.element?.fontSize == "small") 14f else 16f
            setTypeface(
                if (item.element?.fontSize == "small") Typeface.DEFAULT else Typeface.DEFAULT_BOLD
            )
            this.text = item.element.left
        }
        (binding.subTitle as TextView).apply {
            // Only null hides the subtitle; an empty string keeps the view visible with no text.
            this.visibility = if (item.element.subtitle != null) android.view.View.VISIBLE else android.view.View.GONE
            this.text = item.element.subtitle
        }
        if (item.element.right != null) {
            (binding.right as TextView).visibility = android.view.View.VISIBLE
            // The type match is exact and case-sensitive. A null type matches neither "text" nor
            // "icon", so it falls to the button branch.
            if (item.element?.right?.type.equals("text", false)) {
                (binding.rightIcon as ImageView).visibility = android.view.View.INVISIBLE
                (binding.right).visibility = android.view.View.VISIBLE
                (binding.rightButton as TextView).visibility = android.view.View.GONE
                (binding.right as TextView).text = item.element?.right?.text
                // The right text is colored only when the item names a color, and Color.parseColor
                // throws IllegalArgumentException on a string it cannot parse.
                if (!item.element?.right?.color.isNullOrEmpty()) {
                    (binding.right as TextView).setTextColor(Color.parseColor(item.element?.right?.color))
                }
            } else if (item.element?.right?.type.equals("icon", false)) {
                (binding.rightIcon as ImageView).visibility = android.view.View.VISIBLE
                (binding.right as TextView).visibility = android.view.View.INVISIBLE
                (binding.rightButton as TextView).visibility = android.view.View.GONE
                // In this branch the text view is INVISIBLE rather than GONE, so it keeps its
                // space beside the icon.
                Glide.with(itemView).load(item.element?.right?.icon)
                    .into(binding.rightIcon as ImageView)
            } else {
                (binding.rightIcon as ImageView).visibility = android.view.View.INVISIBLE
                (binding.right as TextView).visibility = android.view.View.INVISIBLE
                // The text and the icon stay INVISIBLE here. The button shows only when the right
                // text is non-empty, and it is filled with the primary color.
                if (item.element?.right?.text?.isNotEmpty() == true) {
                    (binding.rightButton as TextView).visibility = android.view.View.VISIBLE
                    (binding.rightButton as TextView).setBackgroundTintList(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                AppConfig.primaryColor
                            )
                        )
                    )
                    (binding.rightButton as TextView).text = item.element?.right?.text
                } else {
                    (binding.rightButton as TextView).visibility = android.view.View.GONE
                }
            }

            // A routeType makes the right text bold. The icon's callback is built with 0 and the
            // text's with 1, both with this holder and the item.
            if (item.element?.right?.routeType != null) {
                (binding.right as TextView).typeface = Typeface.DEFAULT_BOLD
                (binding.rightIcon as ImageView).setOnClickListener(
                    LocationDialogCallback(
                        this,
                        item,
                        0
                    )
                )
                binding.right.setOnClickListener(LocationDialogCallback(this, item, 1))
            } else {
                (binding.right as TextView).typeface = Typeface.DEFAULT
                (binding.rightIcon as ImageView).setOnClickListener(null)
                // Clearing both listeners stops a reused holder from reporting taps with a
                // previous item.
                binding.right.setOnClickListener(null)
            }
        } else {
            (binding.right as TextView).visibility = android.view.View.GONE
            (binding.rightIcon as ImageView).visibility = android.view.View.GONE
            (binding.rightButton as TextView).visibility = android.view.View.GONE
        }
    }
}
