/*
 * Adapter that shows one of two row layouts, chosen once by the constructor's type rather than per
 * row, so every element of items must be a RewardStatsData when type is 0 and a
 * RedeemPointsRewardData otherwise, or the casts in onBindViewHolder throw. onCreateViewHolder and
 * onBindViewHolder branch on the same type, so a holder built by one branch always reaches the
 * matching bind branch. Row clicks are passed to the HeaderClickCallback.
 */
package app.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import app.callback.HeaderClickCallback
import app.game.RedeemCoinsGameViewHolder
import app.util.SdkUtils
import androidx.recyclerview.widget.RecyclerView
import com.GoodtoGo.finder.R
import com.torlarel.app.listItem.RedeemCoinsGameItem
import com.torlarel.app.model.RedeemPointsRewardData
import com.torlarel.app.model.RewardStatsData

// Type 0 lists reward stats, any other type lists redeemable game rewards.
class RewardAdapter(
    private val items: List<Any>?,
    private val listener: HeaderClickCallback,
    private val type: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Throws if items is null, whatever the type.
     */
    fun itemAt(position: Int): Any? = items!![position]
    fun clickListener(): HeaderClickCallback = listener

    /**
     * Only type 0 treats a null list as zero rows; other types throw on a null list.
     */
    override fun getItemCount(): Int = when (type) {
        0 -> items?.size ?: 0
        else -> items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                val infoItemViewHolder = holder as InfoItemViewHolder
                val item = items!![position] as RewardStatsData
                infoItemViewHolder.heading.text = item.heading
                infoItemViewHolder.label.text = item.headingLabel
                infoItemViewHolder.subject.text = item.subject
                // The icon is chosen by row position, not by item data, and positions above 2 get
                // no icon set here, so a recycled holder keeps its earlier image.
                when (position) {
                    0 -> {
                        infoItemViewHolder.icon.setImageResource(R.drawable.ic_coins)
                    }
                    1 -> {
                        infoItemViewHolder.icon.setImageResource(R.drawable.ic_trophy)
                    }
                    2 -> {
                        infoItemViewHolder.icon.setImageResource(R.drawable.ic_arcade)
                        // Only the third stats row gets a click listener; it reports "2" as the
                        // first argument and an empty second argument.
                        infoItemViewHolder.itemView.setOnClickListener {
                            listener.onHeaderClick(position.toString(), "")
                        }
                    }
                }
            }
            else -> {
                val viewHolder = holder as RedeemCoinsGameViewHolder
                val item = items!![position] as RedeemPointsRewardData
                viewHolder.item.setUpView(item)
                // The debounced click sends Constants.REDEEM, the reward id as text and its
                // mystery-prize flag.
                SdkUtils.setDebouncedClickListener(viewHolder.item.redeemButton) {
                    listener.onHeaderClick(Constants.REDEEM, item.id.toString(), item.isMysteryPrize)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_reward_stats, parent, false)
                InfoItemViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_game_reward, parent, false)
                // The root of item_game_reward must be a RedeemCoinsGameItem, or this cast throws.
                RedeemCoinsGameViewHolder(view as RedeemCoinsGameItem)
            }
        }
    }
}
