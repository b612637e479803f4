/*
 * Fills one feed element row from a FeedItem: an optional subject, an HTML body with links, a left
 * icon and a main icon, a status marker and up to two footer entries. The RecyclerView reuses the
 * holder for other items, so bind resets the body constraints and the icon tints that an earlier
 * item could have changed. Links in the body are routed to a WebsiteClickHandler built on this
 * holder. Taps on the whole row go to a SwitchClickListener that carries the item. In compact mode
 * the row loses its outer margins and the body is cut to one ellipsized line.
 */
package app.discounts.feed

import android.graphics.Color
import android.graphics.LightingColorFilter
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.AppConfig
import app.discount.ui.BindableViewHolder
import app.navigation.HtmlImageGetter
import app.ui.click.SwitchClickListener
import navigation.ActionCallback
import com.GoodtoGo.finder.R
import com.bumptech.glide.Glide
import com.torlarel.app.fragment.LinkClickableSpan
import com.torlarel.app.model.DiscountsFeedResponse
import databinding.GameBinding
import binding.ContentBinding

class DiscountElementHolder(
        val binding: GameBinding,
        @JvmField
        val callback: ActionCallback,
        val compact: Boolean
) : BindableViewHolder(binding.root) {
    /** For the feed adapter, which builds the row as a binding.ContentBinding. */
    constructor(row: ContentBinding, callback: ActionCallback, compact: Boolean) :
        this(GameBinding(row), callback, compact)

    companion object {
        const val ZERO_VALUE: Int = 0
    }

    override fun bind(item: Any) {
        // The cast throws ClassCastException unless the item is a DiscountsFeedResponse.FeedItem,
        // and it smart-casts item for the rest of the method.
        item as DiscountsFeedResponse.FeedItem
        if (compact) {
            // reset margins to 0
            val params = binding.root.layoutParams as RecyclerView.LayoutParams
            // Compact rows sit flush against their neighbours, and requestLayout makes the new
            // margins take effect.
            params.topMargin = ZERO_VALUE
            params.bottomMargin = ZERO_VALUE
            params.marginStart = ZERO_VALUE
            params.marginEnd = ZERO_VALUE
            binding.root.requestLayout()
            (binding.body as TextView).ellipsize = TextUtils.TruncateAt.END
            (binding.body as TextView).setSingleLine(true)
        }
        (binding.body as TextView).maxLines = if (compact) 1 else Integer.MAX_VALUE
        // The white item background is set on every bind, so a reused row always starts from the
        // same background.
        binding.root.setBackgroundResource(R.drawable.button_item_background_white)

        (binding.icon as ImageView).visibility =
                if (item.element.icon.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        // Subject and body are hidden when null or empty. Their visibility feeds the body-only
        // check further down, so it must be settled before that check runs.
        if (item.element.subject.isNullOrEmpty()) {
            (binding.subject as TextView).visibility = android.view.View.GONE
        } else {
            (binding.subject as TextView).text = item.element.subject
            (binding.subject as TextView).visibility = android.view.View.VISIBLE
        }

        if (item.element.body.isNullOrEmpty()) {
            (binding.body as TextView).visibility = android.view.View.GONE
        } else {
            // The HTML body becomes styled text. HtmlImageGetter is asked for the drawable of each
            // img tag, and no custom tag handler is used.
            val spannedText = Html.fromHtml(
                    item.element.body, HtmlImageGetter(
                    binding.body

                            as TextView
            ), null
            )
            (binding.body as TextView).text = spannedText
            (binding.body as TextView).visibility = android.view.View.VISIBLE

            // Each link tap in the body goes through this handler, and the text view needs the
            // LinkMovementMethod set below for its spans to receive taps.
            val linkHandler = WebsiteClickHandler(this)
            // The text is copied into a mutable builder so that its URL spans can be swapped in
            // place.
            val strBuilder = SpannableStringBuilder.valueOf((binding.body as TextView).text)
            val urlSpans =
                    strBuilder.getSpans(ZERO_VALUE, strBuilder.length, URLSpan::class.java)

            // swap each URL span for a clickable span that passes links to the handler
            for (span in urlSpans) {
                // The new span takes the exact range of the URL span it wraps. For a link on
                // "here" in "see here", both spans cover characters 4 to 8.
                strBuilder.setSpan(
                        LinkClickableSpan(linkHandler, 1, span), strBuilder.getSpanStart(span),
                        strBuilder.getSpanEnd(span), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // The URL span is removed only after its start and end were read, because a span
                // that is no longer attached reports no position.
                strBuilder.removeSpan(span)
            }
            (binding.body as TextView).text = strBuilder
            (binding.body as TextView).movementMethod = LinkMovementMethod.getInstance()
        }

        (binding.leftIcon as ImageView).visibility =
                if (item.element.leftIcon.isNullOrBlank()) android.view.View.GONE else android.view.View.VISIBLE

        // only the body is shown: align the icon and status to the body
        if ((binding.leftIcon as ImageView).visibility == android.view.View.GONE && (binding.subject as TextView).visibility == android.view.View.GONE && (binding.body as TextView).visibility == android.view.View.VISIBLE) {
            val body = binding.body as TextView
            binding.root.let {
                (body.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // A body-only row gets 16dp above the body and 16dp below it, or 4dp below it
                    // when compact.
                    topMargin = it.context.resources.getDimension(R.dimen.padding_16dp).toInt()
                    bottomMargin = if (compact) it.context.resources.getDimension(R.dimen.padding_4dp).toInt()
                    else it.context.resources.getDimension(R.dimen.padding_16dp).toInt()
                }
                (binding.icon as ImageView).apply {
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        // Constraining the icon's top to the body and its bottom to the footer
                        // container centres it vertically in that span.
                        topToTop = R.id.body
                        bottomToBottom = R.id.footerContainer
                    }
                }
                (binding.leftStatus as ImageView).apply {
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        topToTop = R.id.body
                        // The status marker's own top margin is dropped so it centres on the same
                        // span as the icon.
                        topMargin = ZERO_VALUE
                        bottomToBottom = R.id.footerContainer
                    }
                }
                // One layout request on the root applies the margin and constraint changes to all
                // three views.
                it.requestLayout()
            }
        } else {
            // a recycled holder may have bound a body-only item: back to the row layout's values
            ((binding.body as TextView).layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = ZERO_VALUE
                bottomMargin = ZERO_VALUE
            }
            // Only topToTop and bottomToBottom are cleared, the two anchors the body-only branch
            // sets on the icon and the status marker.
            for (view in listOf(binding.icon, binding.leftStatus)) {
                (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                }
            }
            binding.root.requestLayout()
        }

        // The icon is loaded whether or not it is visible, so Glide is given whatever value the
        // item holds.
        Glide.with(itemView).load(item.element.icon).into(binding.icon as ImageView)
        // 1 shows the status marker, 0 hides it but keeps its space, and any other value removes
        // it from the layout.
        when (item.element.leftStatusLevel) {
            1 -> (binding.leftStatus as ImageView).visibility = android.view.View.VISIBLE
            0 -> (binding.leftStatus as ImageView).visibility = android.view.View.INVISIBLE
            else -> (binding.leftStatus as ImageView).visibility = android.view.View.GONE
        }
        (binding.leftStatus as ImageView).setColorFilter(Color.parseColor(AppConfig.primaryColor))
        // A new listener is made on each bind, so a row tap always carries the item currently
        // bound, together with this holder and 12.
        binding.root.setOnClickListener(SwitchClickListener(this, 12, item))
        // The multiply color -1 - c equals ~c, and the add color is c, so each channel x becomes
        // x*(255-p)/255 + p. A white pixel stays white and a black one takes the primary color. A
        // null element or iconTint counts as untinted, and the filter is then cleared so a tint
        // from an earlier item does not remain.
        if (item.element?.iconTint == true) {
            (binding.icon as ImageView).colorFilter = LightingColorFilter(
                    -1 - Color.parseColor(AppConfig.primaryColor),
                    Color.parseColor(AppConfig.primaryColor)
            )
        } else {
            (binding.icon as ImageView).colorFilter = null
        }
        // The left icon follows the same iconTint rule as the main icon.
        if (item.element?.iconTint == true) {
            (binding.leftIcon as ImageView).colorFilter = LightingColorFilter(
                    -1 - Color.parseColor(AppConfig.primaryColor),
                    Color.parseColor(AppConfig.primaryColor)
            )
        } else {
            (binding.leftIcon as ImageView).colorFilter = null
        }
        // As with the main icon, the left icon is loaded even when it is hidden.
        Glide.with(itemView).load(item.element.leftIcon).into(binding.leftIcon as ImageView)

        // Entries beyond the second are never shown, and a null or empty list hides the whole
        // footer.
        val footer = item.element.footer
        binding.footer.let {
            (it as LinearLayout).visibility =
                    if (footer.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
            if (!footer.isNullOrEmpty()) {
                // The first entry is filled whenever the footer is shown, and its icon follows the
                // same iconTint rule.
                Glide.with(itemView).load(footer[0].icon).into(binding.footerIcon1 as ImageView)
                if (item.element?.iconTint == true) {
                    (binding.footerIcon1 as ImageView).colorFilter = LightingColorFilter(
                            -1 - Color.parseColor(AppConfig.primaryColor),
                            Color.parseColor(
                                    AppConfig.primaryColor
                            )
                    )
                } else {
                    (binding.footerIcon1 as ImageView).colorFilter = null
                }
                (binding.footerText1).let {
                    (it as TextView).text = footer[0].copy
                }
                // With a single entry, the second icon and text are set to GONE so values from an
                // earlier two-entry item do not show.
                if (footer.size > 1) {
                    Glide.with(itemView).load(footer[1].icon).into(binding.footerIcon2 as ImageView)
                    (binding.footerIcon2 as ImageView).visibility = android.view.View.VISIBLE
                    (binding.footerText2 as TextView).visibility = android.view.View.VISIBLE
                    (binding.footerText2).let {
                        (it as TextView).text = footer[1].copy
                    }
                    if (item.element?.iconTint == true) {
                        (binding.footerIcon2 as ImageView).colorFilter = LightingColorFilter(
                                -1 - Color.parseColor(AppConfig.primaryColor),
                                Color.parseColor(AppConfig.primaryColor)
                        )
                    } else {
                        (binding.footerIcon2 as ImageView).colorFilter = null
                    }
                } else {
                    (binding.footerIcon2 as ImageView).visibility = android.view.View.GONE
                    (binding.footerText2 as TextView).visibility = android.view.View.GONE
                }
            }
        }
    }
}
