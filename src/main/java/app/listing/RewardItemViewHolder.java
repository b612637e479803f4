/*
 * One holder class serves several reward rows, with type choosing how bind fills the view. The
 * card, fuel-reward and level constructors give types 0, 1 and 2 and wrap the whole row, while the
 * plain View constructor gives type 3 and keeps only the row's title TextView. bind reads its data
 * straight from RewardsAdapter fields, so those must be set before rows bind.
 */
package app.listing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.instabug.all.R;
import com.torlarel.app.listItem.CardItem;
import com.torlarel.app.listItem.FuelRewardItem;
import com.torlarel.app.listItem.LevelItem;
import com.torlarel.app.model.CardData;

import app.dialogs.PrefsStore;
import app.ui3.DispatchClickListener;

public final class RewardItemViewHolder extends RewardViewHolder {
    /**
     * 0 card, 1 fuel reward, 2 level; any other value is bound as a title.
     */
    public int type;
    public final RewardsAdapter adapter;
    /**
     * For type 3 this is the title TextView, not the row; for the other types it is the row view
     * itself.
     */
    public final View itemView;

    // Always a title row; the given type is not used.
    public RewardItemViewHolder(RewardsAdapter adapter2, View view, int i) {
        this(adapter2, view);
    }

    public RewardItemViewHolder(RewardsAdapter adapter2, CardItem cardItem) {
        this(adapter2, cardItem, 0);
    }

    public RewardItemViewHolder(RewardsAdapter adapter2, FuelRewardItem fuelRewardItem) {
        this(adapter2, fuelRewardItem, 1);
    }

    public RewardItemViewHolder(RewardsAdapter adapter2, LevelItem levelItem) {
        this(adapter2, levelItem, 2);
    }

    public RewardItemViewHolder(RewardsAdapter adapter2, View view) {
        super(view);
        this.type = 3;
        this.adapter = adapter2;
        this.itemView = (TextView) view.findViewById(R.id.title);
    }

    public RewardItemViewHolder(RewardsAdapter adapter2, ViewGroup viewGroup, int i) {
        super(viewGroup);
        this.type = i;
        this.adapter = adapter2;
        this.itemView = viewGroup;
    }

    @Override
    public final void bind(int i) {
        View view = this.itemView;
        switch (this.type) {
            case 0:
                RewardsAdapter rewardsAdapter = this.adapter;
                ((CardItem) view).setupView((CardData) rewardsAdapter.rows.get(i - (rewardsAdapter.getItemCount() - rewardsAdapter.rows.size())));
                return;
            case 1:
                RewardsAdapter rewardsAdapter2 = this.adapter;
                FuelRewardItem fuelRewardItem = (FuelRewardItem) view;
                fuelRewardItem.setUpView(rewardsAdapter2.fuelRewards);
                // A new click listener is made on each bind, code 9 for the recent-card view here
                // and code 10 for the level row below.
                fuelRewardItem.getRecentCard().setOnClickListener(new DispatchClickListener(this, 9));
                return;
            case 2:
                RewardsAdapter rewardsAdapter3 = this.adapter;
                LevelItem levelItem = (LevelItem) view;
                levelItem.setUpView(rewardsAdapter3.levelData);
                levelItem.setOnClickListener(new DispatchClickListener(this, 10));
                return;
            default:
                String title = PrefsStore.getLoyaltyConfig().getTitle();
                // With no configured title, the layout's own text stays.
                if (title != null && !title.isEmpty()) {
                    ((TextView) view).setText(title);
                    return;
                }
                return;
        }
    }
}
