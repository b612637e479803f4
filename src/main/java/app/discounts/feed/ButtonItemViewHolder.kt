/*
 * Binds one discounts-feed item onto a button row. It picks the jumbo or default button, sets the
 * label's alignment and font, and sizes the icon. It tints the background with the item's color or
 * the shared AppConfig primary color, loads the icon with Glide, and sets a click handler on the
 * row. bind is the only entry point, and it depends on the hosting adapter having built the
 * binding. The secondary constructor turns a CompactButtonBinding into the same ButtonItemBinding
 * first.
 */
package app.discounts.feed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import navigation.ActionCallback
import app.dialogs.AppConfig
import app.discount.ui.BindableViewHolder
import app.listing.DispatchingClickListener
import com.GoodtoGo.finder.R
import com.bumptech.glide.Glide
import com.torlarel.app.databinding.ButtonItemBinding
import binding.CompactButtonBinding
import com.torlarel.app.model.DiscountsFeedResponse.FeedItem

class ButtonItemViewHolder(
    private val binding: ButtonItemBinding,
    @JvmField
    val callbacks: ActionCallback?,
    @JvmField
    val button: Button,
    private val compact: Boolean
) :
    BindableViewHolder(binding.getRoot()) {
    /** For the feed adapter, which builds the button row as a CompactButtonBinding. */
    constructor(compactBinding: CompactButtonBinding, callbacks: ActionCallback?, button: Button, compact: Boolean) :
        this(compactBinding.toButtonItemBinding(), callbacks, button, compact)

    /**
     * Expects a FeedItem; any other type fails the cast with ClassCastException. The holder can be
     * rebound to other items, so both branches of each choice below set the views they touch.
     */
    public override fun bind(item: Any?) {
        val item: FeedItem = item as FeedItem
        // iconWidth holds the 32dp size and iconHeight the 48dp size, both in whole pixels; the
        // icon sizing below uses one of them for both dimensions, so the icon is always square.
        val iconWidth: Int =
            binding.getRoot().getContext().getResources().getDimension(R.dimen.padding_32dp).toInt()
        val iconHeight: Int =
            binding.getRoot().getContext().getResources().getDimension(R.dimen.padding_48dp).toInt()
        val view: View = binding.getRoot()
        // Non-compact rows get 16dp start and end margins, and the root's layout params must be
        // MarginLayoutParams or the cast throws; compact rows leave the margins untouched.
        if (!compact) {
            val padding: Int =
                view.getContext().getResources().getDimension(R.dimen.padding_16dp).toInt()
            val params: ViewGroup.MarginLayoutParams =
                view.getLayoutParams() as ViewGroup.MarginLayoutParams
            params.setMarginStart(padding)
            params.setMarginEnd(padding)
        }

        val buttonData = item.buttonData
        // Only the exact lowercase style "jumbo" picks the jumbo variant; a null buttonData or any
        // other style falls back to the default button.
        val isJumboButton: Boolean = buttonData?.style == "jumbo"

        val hiddenButton: View
        if (isJumboButton) {
            this.binding.jumboButton.setVisibility(View.VISIBLE)
            hiddenButton = this.binding.defaultButton
        } else {
            this.binding.defaultButton.setVisibility(View.VISIBLE)
            hiddenButton = this.binding.jumboButton
        }
        // Exactly one of the two buttons stays visible; the other becomes GONE so it takes up no
        // space.
        hiddenButton.setVisibility(View.GONE)

        // Case-sensitive match; a null buttonData or align yields false.
        val align: Boolean = buttonData?.align.equals("left", false)

        val tv = this.binding.label as TextView
        // For "left", endToEnd is reset to UNSET (-1), so only the label's other constraints place
        // it; otherwise 0 (PARENT_ID) ties its end to the parent's end.
        if (align) {
            (tv.getLayoutParams() as ConstraintLayout.LayoutParams).endToEnd = -1
        } else {
            (tv.getLayoutParams() as ConstraintLayout.LayoutParams).endToEnd = 0
        }
        val textView = this.binding.subtitle as TextView
        // A row with exactly 2 columns gives the subtitle 14sp; a null row or any other column
        // count gives 24sp.
        textView.setTextSize(
            if (item.row != null && item.row.columns.toInt() == 2) 14f
            else 24f
        )
        val background = this.binding.background as ConstraintLayout
        background.setBackgroundResource(R.drawable.button_item_background_primary)

        // A "small" fontSize gives 12sp regular text and a 32dp icon; any other value, including
        // null, gives 14sp bold text and a 48dp icon.
        tv.setTextSize(if (buttonData?.fontSize == "small") 12f else 14f)
        tv.setTypeface(if (buttonData?.fontSize == "small") Typeface.DEFAULT else Typeface.DEFAULT_BOLD)

        val icon = this.binding.icon as ImageView
        icon.getLayoutParams().width =
            if (buttonData?.fontSize == "small") iconWidth else iconHeight
        icon.getLayoutParams().height =
            if (buttonData?.fontSize == "small") iconWidth else iconHeight

        // The item's background color wins, and a null one falls back to AppConfig.primaryColor.
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
        // "#12345" with five digits.
        val colorStateList = ColorStateList.valueOf(
            Color.parseColor(
                buttonData.getBackground_color() ?: AppConfig.primaryColor
            )
        )
        background.setBackgroundTintList(colorStateList)
        tv.setText(buttonData.getText())
        tv.setTextColor(Color.parseColor(buttonData.getText_color()))

        // The subtitle gets the same text and color as the label.
        textView.setText(buttonData.getText())
        textView.setTextColor(Color.parseColor(buttonData.getText_color()))

        // The same icon URL is loaded into both icon and iconAlt, and only when it is non-empty.
        if (!buttonData.getIcon().isNullOrEmpty()) Glide.with(this.itemView).load(buttonData.getIcon())
            .into(icon as ImageView)
        if (!buttonData.getIcon().isNullOrEmpty()) Glide.with(this.itemView).load(buttonData.getIcon())
            .into(this.binding.iconAlt as ImageView)

        // Taps anywhere on the row go to a DispatchingClickListener built from the button data,
        // this holder, the item and the integer 2.
        binding.getRoot()
            .setOnClickListener(DispatchingClickListener(buttonData, this, item, 2))
    }

    companion object {
        /** The default view-type index of button rows. */
        const val ZERO: Int = 0
    }
}
