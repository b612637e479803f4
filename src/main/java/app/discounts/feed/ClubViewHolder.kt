/*
 * Binds a club card from a feed item's clubData. It loads the club image, fine-print icon and
 * action icon with Glide and shows or hides the counter, state text, route title and footer button
 * from the data. Text, strokes and tints use the shared AppConfig.primaryColor. For a scanned club
 * it also writes to AppConfig and starts an overlay animation. Click handling goes through
 * ItemClickListener instances that receive this holder and the item.
 */
package app.discounts.feed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import navigation.ActionCallback
import app.dialogs.AppConfig
import app.discount.ui.BindableViewHolder
import com.GoodtoGo.finder.R
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.torlarel.app.databinding.AnimationBinding
import binding.ClubBinding
import com.torlarel.app.model.DiscountsFeedResponse.FeedItem

class ClubViewHolder internal constructor(
    @JvmField
    val binding: AnimationBinding,
    @JvmField
    val callbacks: ActionCallback
) :
    BindableViewHolder(binding.getRoot()) {
    /** For the feed adapter, which builds the club row as a ClubBinding. */
    internal constructor(clubBinding: ClubBinding, callbacks: ActionCallback) :
        this(clubBinding.toAnimationBinding(), callbacks)

    /**
     * Expects a FeedItem with non-null clubData; the cast throws for any other type.
     */
    public override fun bind(item: Any?) {
        val item: FeedItem = item as FeedItem

        Glide.with(this.itemView).load(item.clubData.getImageURL())
            .into(binding.image as ShapeableImageView)

        (binding.subject as TextView).setText(item.clubData.getSubject())


        val textView = binding.finePrint as TextView
        textView.setText(item.clubData.getFinePrint())
        // Fine print is hidden (8 = GONE) when null or empty and shown (0 = VISIBLE) otherwise;
        // the fine-print icon below follows the same rule.
        textView.setVisibility(if (item.clubData.getFinePrint()
                .isNullOrEmpty()
        ) 8 else 0
        )


        val imageView = binding.finePrintIcon as ImageView
        imageView.setVisibility(if (item.clubData.getFinePrintIcon()
                .isNullOrEmpty()
        ) 8 else 0
        )
        // Glide is asked to load the icon even when the view was just hidden.
        Glide.with(this.itemView).load(item.clubData.getFinePrintIcon())
            .into(imageView)


        // showCounter must be non-null or the !! throws. When it is true, counterType picks the
        // display by case-sensitive match: "progress" shows the points counter, "state" shows the
        // state text, and any other value hides both.
        if (item.clubData.getShowCounter()!!) {
            (binding.pointsReceived as TextView).setTextColor(Color.parseColor(AppConfig.primaryColor))
            (binding.pointsReceived as TextView).setText(
                item.clubData.getPointsReceived()
                    .toString()
            )
            (binding.pointsThreshold as TextView).setText(
                item.clubData.getPointsThreshold()
                    .toString()
            )
            (binding.counterContainer as View).setVisibility(
                if (item.clubData.getCounterType().equals(
                        "progress",
                        false
                    )
                ) 0 else 8
            )
            (binding.counterContainer as View).setBackgroundTintList(
                ColorStateList.valueOf(
                    Color.parseColor(
                        AppConfig.primaryColor
                    )
                )
            )
            (binding.stateText as TextView).setVisibility(
                if (item.clubData.getCounterType().equals(
                        "state",
                        false
                    )
                ) 0 else 8
            )
            (binding.stateText as TextView).setText(item.clubData.getStateCopy())
            (binding.stateText as TextView).setTextColor(Color.parseColor(AppConfig.primaryColor))
            // mutate() gives this view its own copy of the drawable state, so the 3px
            // primary-colored stroke does not spread to other views that use the same drawable
            // resource. The background must be a GradientDrawable or the cast throws.
            val background: Drawable = (binding.stateText as TextView).getBackground().mutate()
            (background as GradientDrawable).setStroke(3, Color.parseColor(AppConfig.primaryColor))
        } else {
            (binding.counterContainer as View).setVisibility(8)
            (binding.stateText as TextView).setVisibility(8)
        }

        // The route title shows whenever it is non-null, so an empty string still produces a
        // visible, empty view.
        if (item.clubData.getRouteTitle() != null) {
            (binding.routeTitle as TextView).setVisibility(0)
            (binding.routeTitle as TextView).setText(item.clubData.getRouteTitle())
            (binding.routeTitle as TextView).setTextColor(Color.parseColor(AppConfig.primaryColor))
        } else {
            (binding.routeTitle as TextView).setVisibility(8)
        }

        val imageView1 = binding.actionIcon as ImageView
        // The action icon appears only when both the action and its icon are set.
        if (item.clubData.getAction() != null && item.clubData.getAction()
                .icon != null
        ) {
            imageView1.setVisibility(0)
            Glide.with(this.itemView).load(item.clubData.getAction().icon)
                .into(imageView1)

            // The action icon and the whole card each get an ItemClickListener for this item, told
            // apart by the integers 0 and 1.
            imageView1.setOnClickListener(ItemClickListener(item, this, 0))
        } else {
            imageView1.setVisibility(8)
        }

        binding.getRoot().setOnClickListener(ItemClickListener(item, this, 1))


        // Binding a scanned club clears the global AppConfig.storeLogoUrl, which other code reads.
        // The overlay is then tinted with the primary color and its alpha is animated to 1 over
        // 600 ms, with FadeOutAnimatorListener receiving this holder.
        if (item.clubData.scanned) {
            AppConfig.storeLogoUrl = ""
            val colorStateList =
                ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor))
            (binding.scannedOverlay as View).setBackgroundTintList(colorStateList)

            val view = binding.scannedOverlay as View
            view.animate().alpha(1.0f).setDuration(600).setListener(FadeOutAnimatorListener(this))
        }

        val textView1 = binding.redeemButton as TextView
        // disabled must be non-null. A disabled club dims the redeem button to 40% opacity and
        // makes it neither clickable nor enabled.
        textView1.setAlpha(if (item.clubData.disabled!!) 0.4f else 1.0f)
        textView1.setClickable(!item.clubData.disabled!!)
        textView1.setEnabled(!item.clubData.disabled!!)

        (binding.underline as View).setVisibility(if (item.clubData.getFooterButton() != null) 0 else 8)

        // The underline and the redeem button appear only when a footer button exists; without
        // one, the button's text is set to null and the button stays hidden.
        textView1.setVisibility(if (item.clubData.getFooterButton() != null) 0 else 8)
        textView1.setOnClickListener(ItemClickListener(this, item))
        textView1.setText(item.clubData?.getFooterButton()?.getRouteTitle())
        // The view keeps this tint and applies it to the background resource that is set just
        // after.
        textView1.setBackgroundTintList(
            ColorStateList.valueOf(
                Color.parseColor(
                    AppConfig.primaryColor
                )
            )
        )
        // A filled footer button gets white text on the filled drawable. A false or null fill
        // gives primary-colored text on the bordered drawable.
        textView1.setTextColor(
            if (item.clubData?.getFooterButton()?.getButtonFill() == true
            ) Color.WHITE else Color.parseColor(AppConfig.primaryColor)
        )
        textView1.setBackgroundResource(
            if (item.clubData?.getFooterButton()?.getButtonFill() == true
            ) R.drawable.button_item_background_primary_8 else R.drawable.border_primary_8
        )
    }

    companion object {
        /** The default view-type index of club rows. */
        const val ZERO: Int = 0
    }
}
