/*
 * Binds price rows in one of two layouts chosen by variant. The binding is cast to
 * ItemPrice1Binding or ItemPrice2Binding to match, so the adapter must pair each variant with the
 * right binding type. Each layout gets the prices object, and each positions strip is rebuilt by
 * adding one Glide-loaded ImageView per Position. Variant 1 uses one strip from the first price
 * type. Any other variant fills two strips from the first two types.
 */
package app.discounts.feed

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import app.discount.ui.BindableViewHolder
import app.eventloop.DimensionUtils
import com.bumptech.glide.Glide
import com.torlarel.app.databinding.ItemPrice1Binding
import com.torlarel.app.databinding.ItemPrice2Binding
import com.torlarel.app.databinding.ItemPrice2BindingImpl
import com.torlarel.app.feed.model.Position
import com.torlarel.app.feed.model.Prices
import com.torlarel.app.feed.model.Types
import com.torlarel.app.model.DiscountsFeedResponse.FeedItem

class PriceViewHolder2 internal constructor(
    private val binding: ViewDataBinding,
    private val variant: Int
) :
    BindableViewHolder(binding.getRoot()) {
    public override fun bind(item: Any?) {
        val item: FeedItem = item as FeedItem
        val prices: Prices? = item.prices

        // prices must be non-null, and types must hold at least one entry for variant 1 and two
        // for other variants, or the call throws.
        if (this.variant == 1) {
            val mBinding = this.binding as ItemPrice1Binding

            mBinding.setPrices(item.prices)
            // Clearing comes first because a rebound holder would otherwise add new images after
            // those of the previous item.
            mBinding.positionsLayout.removeAllViews()

            for (position: Position in (prices!!.types.get(0) as Types).positions) {
                val view = ImageView(this.itemView.getContext())
                // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so each image takes its own width
                // and fills the strip's height.
                val params = LinearLayout.LayoutParams(-2, -1)
                // In this layout every image gets a 4dp end margin, the last one included.
                params.setMarginEnd(
                    DimensionUtils.dpToPx(4, this.itemView.getContext()).toInt()
                )
                view.setLayoutParams(params)
                Glide.with(this.itemView).load(position.imageUrl)
                    .into(view)
                mBinding.positionsLayout.addView(view)
            }
        } else {
            val mBinding = this.binding as ItemPrice2Binding

            // Store the prices and flag them as changed
            val impl = mBinding as ItemPrice2BindingImpl
            impl.setPrices(item.prices)
            mBinding.secondPositionsLayout.removeAllViews()
            mBinding.firstPositionsLayout.removeAllViews()

            var index: Int = 0
            for (position: Position in (prices!!.types.get(1) as Types).positions) {
                val view = ImageView(this.itemView.getContext())
                val params = LinearLayout.LayoutParams(-2, -1)
                // Only images before the last get the 4dp end margin; with 3 positions, indices 0
                // and 1 get it and index 2 does not.
                if (index < (prices.types.get(1) as Types).positions.size - 1) {
                    params.setMarginEnd(
                        DimensionUtils.dpToPx(4, this.itemView.getContext()).toInt()
                    )
                }
                view.setLayoutParams(params)
                Glide.with(this.itemView).load(position.imageUrl)
                    .into(view)
                mBinding.secondPositionsLayout.addView(view)
                index++
            }

            // The index is reset so the first strip counts its last image from zero.
            index = 0
            for (position: Position in (prices.types.get(0) as Types).positions) {
                val view = ImageView(this.itemView.getContext())
                val params = LinearLayout.LayoutParams(-2, -1)
                if (index < (prices.types.get(0) as Types).positions.size - 1) {
                    params.setMarginEnd(
                        DimensionUtils.dpToPx(4, this.itemView.getContext()).toInt()
                    )
                }
                view.setLayoutParams(params)
                Glide.with(this.itemView).load(position.imageUrl)
                    .into(view)
                mBinding.firstPositionsLayout.addView(view)
                index++
            }
        }
    }

    companion object {
        /** The default view-type index of price rows. */
        const val ZERO: Int = 0
    }
}
