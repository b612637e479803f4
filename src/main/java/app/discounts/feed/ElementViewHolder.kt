/*
 * Binds a statistic element from a feed item in one of two layouts. The chart layout shows a
 * progress ring filled from percentFull. The icon layout shows a Glide-loaded icon on a
 * primary-tinted background. Each branch sets the gravity, colors, text size and background
 * constraints, so a holder rebound from the other layout ends up consistent. Both branches then
 * share the text fields, a footer action and the row's click handler, each wired through SdkUtils'
 * debounced click listener.
 */
package app.discounts.feed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import navigation.ActionCallback
import app.dialogs.AppConfig
import app.discount.ui.BindableViewHolder
import app.util.SdkUtils
import com.GoodtoGo.finder.R
import com.bumptech.glide.Glide
import com.torlarel.app.databinding.ElementItemBinding
import binding.StatsRedeemBinding
import com.torlarel.app.model.DiscountsFeedResponse.FeedItem

internal class ElementViewHolder(
    private val binding: ElementItemBinding,
    @JvmField
    val callbacks: ActionCallback
) :
    BindableViewHolder(binding.getRoot()) {
    /** For the feed adapter, which builds the statistic row as a StatsRedeemBinding. */
    constructor(statsBinding: StatsRedeemBinding, callbacks: ActionCallback) :
        this(statsBinding.toElementItemBinding(), callbacks)

    public override fun bind(item: Any?) {
        val item: FeedItem = item as FeedItem

        // A type containing "chart" in any case, such as "doughnut_chart" or "Chart", picks the
        // chart layout; a null type picks the icon layout.
        val isDoughnutChart: Boolean =
            item.element.type?.let { it.contains("chart", ignoreCase = true) } ?: false


        if (isDoughnutChart) {
            (binding.valueFooter as TextView).gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            binding.value.gravity = (Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            val backgroundTint: ColorStateList =
                ColorStateList.valueOf(Color.TRANSPARENT)
            binding.chartBackground.backgroundTintList = (backgroundTint)
            binding.value.setTextColor(Color.BLACK)
            (binding.valueFooter as TextView).setTextColor(binding.root.resources.getColor(R.color.RT_GENERAL_TEXT))

            binding.chartProgress.visibility = (View.VISIBLE)
            binding.icon.visibility = (View.GONE)
            // percentFull is multiplied by 100, so 0.37 shows as 37, and a null value shows 0.
            binding.chartProgress.progress = (item.element.percentFull
                ?.toFloat()
                ?.times(100)
                ?: 0.0F)
            binding.chartProgress.progressBarColor =
                Color.parseColor(AppConfig.primaryColor)
            // The ring's track is the primary color with alpha 13 out of 255, about 5% opacity.
            binding.chartProgress.backgroundProgressBarColor =
                ColorUtils.setAlphaComponent(
                    Color.parseColor(
                        AppConfig.primaryColor
                    ), 13
                )
            // The chart pins the background to contentLayout's start with bias 0.5, while the icon
            // layout pins it to the guideline with bias 0.2.
            binding.value.setTextSize(24.0f)
            (binding.chartBackground.layoutParams as ConstraintLayout.LayoutParams).startToStart =
                (binding.contentLayout.id)
            (binding.chartBackground.layoutParams as ConstraintLayout.LayoutParams).horizontalBias =
                (0.5f)
        } else {
            (binding.valueFooter as TextView).gravity =
                Gravity.START or Gravity.TOP
            binding.value.gravity = Gravity.START or Gravity.BOTTOM
            binding.value.setTextColor(Color.WHITE)
            (binding.valueFooter as TextView).setTextColor(Color.WHITE)
            val backgroundTint: ColorStateList =
                ColorStateList.valueOf(
                    Color.parseColor(
                        AppConfig.primaryColor
                    )
                )
            binding.chartBackground.backgroundTintList = (backgroundTint)

            binding.chartProgress.visibility = (View.GONE)
            binding.icon.visibility = (View.VISIBLE)
            Glide.with(this.itemView).load(item.element.icon)
                .into(binding.icon)

            // Only a true iconTint applies the filter; false or null clears any filter left from
            // an earlier bind.
            if (item.element?.iconTint == true) {
                // WHITE minus a color is its bitwise complement, so each channel is c*(255-p)/255
                // + p. For primary #2196F3, white stays white and black becomes #2196F3.
                binding.icon.colorFilter = LightingColorFilter(
                    (Color.WHITE - Color.parseColor(AppConfig.primaryColor)),
                    Color.parseColor(AppConfig.primaryColor)
                )
            } else {
                binding.icon.colorFilter = null
            }

            binding.value.setTextSize(28.0f)
            (binding.chartBackground.layoutParams as ConstraintLayout.LayoutParams).startToStart =
                (binding.guideline.id)
            (binding.chartBackground.layoutParams as ConstraintLayout.LayoutParams).horizontalBias =
                (0.2f)
        }

        binding.subject.text = item.element.subject

        binding.value.text = item.element.value
        (binding.valueFooter as TextView).text = item.element.valueFooter
        binding.fineFooterView.text = item.element.fineFooter

        // The footer shows only when an action exists; its text is null otherwise.
        val v = binding.footer
        v.setVisibility(if (item.element.action == null) 8 else 0)
        v.text = item.element.action?.getText()
        // The footer and the whole row get separate debounced listeners, FeedActionClick and
        // FeedElementClick, so a tap on the footer and a tap on the row are handled apart.
        SdkUtils.setDebouncedClickListener(v, FeedActionClick(this, item))


        val container = binding.root
        SdkUtils.setDebouncedClickListener(container, FeedElementClick(this, item))
    }

    companion object {
        /** The adapter's view type for statistic (element) rows. */
        const val VIEW_TYPE: Int = 100
    }
}
