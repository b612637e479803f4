/*
 * Backs the rewards RecyclerView. dataItems sets the row count and, through each CardData's item
 * type, which holder a row gets; onCreateViewHolder maps those types to layouts and
 * onBindViewHolder hands off to the holder's bind. Holders read fuelRewards, levelData and rows
 * straight from this adapter, so callers set those fields and then call refresh.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.GoodtoGo.finder.R;
import com.torlarel.app.listItem.CardItem;
import com.torlarel.app.listItem.FuelRewardItem;
import com.torlarel.app.listItem.LevelItem;
import com.torlarel.app.model.CardData;
import com.torlarel.app.model.FuelRewardsData;
import com.torlarel.app.model.LevelData;

import java.util.ArrayList;
import java.util.List;

public final class RewardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * One CardData per row; only its item type is read here.
     */
    public final ArrayList dataItems;
    public FuelRewardsData fuelRewards;
    public LevelData levelData;
    public final RewardsListener listener;
    /**
     * Card payloads for the final rows.size() positions; RewardItemViewHolder maps a position into
     * this list by subtracting the rows before them.
     */
    public List rows;

    public RewardsAdapter(RewardsListener rewardsListener) {
        this.listener = rewardsListener;
        this.dataItems = new ArrayList<>();
    }

    /** Redraws every row after dataItems or rows changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.dataItems.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The item type is passed through as the view type for 0, 100-102, 105 and 106; 103, 104
        // and any other value throw.
        switch (((CardData) this.dataItems.get(i)).getItemType()) {
            case 0:
                return 0;
            case 100:
                return 100;
            case 101:
                return 101;
            case 102:
                return 102;
            case 103:
            case 104:
            default:
                throw new IllegalStateException("Unexpected value: -1");
            case 105:
                return 105;
            case 106:
                return 106;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((RewardViewHolder) holder).bind(i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        RewardViewHolder rewardViewHolder;
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        switch (i) {
            case 100:
                // Inflated with the RecyclerView as parent but not attached, so the row gets that
                // parent's layout params.
                rewardViewHolder = new RewardItemViewHolder(this, (LevelItem) from.inflate(R.layout.item_level, recyclerView, false));
                break;
            case 101:
                rewardViewHolder = new RewardItemViewHolder(this, (FuelRewardItem) from.inflate(R.layout.item_fuel_card, recyclerView, false));
                break;
            case 102:
                rewardViewHolder = new RewardItemViewHolder(this, from.inflate(R.layout.item_header_reward, recyclerView, false), 0);
                break;
            case 103:
            case 104:
            default:
                throw new IllegalStateException("Unexpected value: ");
            case 105:
                rewardViewHolder = new RewardItemViewHolder(this, (CardItem) from.inflate(R.layout.item_card, recyclerView, false));
                break;
            case 106:
                rewardViewHolder = new HeaderViewHolder(from.inflate(R.layout.item_no_points, recyclerView, false));
                break;
        }
        return rewardViewHolder;
    }
}
