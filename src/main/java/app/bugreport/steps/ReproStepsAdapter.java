/*
 * A RecyclerView adapter that serves one of two unrelated lists, chosen for good by the
 * constructor. viewType 0 shows repro steps in ReproStepViewHolder rows, and viewType 1 shows
 * reward entries in RedeemPointsRewardViewHolder rows. Every override switches on that mode. The
 * caller fills items, and its element type must match the mode: ReproStep for mode 0 and
 * RedeemPointsRewardData for mode 1.
 */
package app.bugreport.steps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listing.RedeemPointsRewardViewHolder;
import app.listing.RewardsListener;
import app.ui3.ClickDispatcher;

import com.instabug.bug.R;
import com.torlarel.app.listItem.RedeemPointsRewardItem;
import com.torlarel.app.model.RedeemPointsRewardData;

import core.StringKey;

import java.util.ArrayList;

import reprosteps.ReproStep;

import util.GeometryUtil;

public final class ReproStepsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A raw list whose contents are cast per mode during binding, so mixing element types fails
     * only at bind time.
     */
    public final ArrayList items;
    public final int viewType;
    /**
     * The constructor's listener, cast back to ReproStepsListener when creating step rows.
     */
    public final Object owner;

    public ReproStepsAdapter(RewardsListener listener) {
        this.viewType = 1;
        this.owner = listener;
        this.items = new ArrayList();
    }

    public ReproStepsAdapter(ReproStepsListener listener) {
        this.viewType = 0;
        this.items = new ArrayList();
        this.owner = listener;
    }

    @Override
    public final int getItemCount() {
        // Both modes report the plain list size, so the list has no header or footer rows.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final long getItemId(int i) {
        // In step mode the id is the position. In reward mode it is -1, which RecyclerView treats
        // as no id.
        switch (this.viewType) {
            case 0:
                return (long) i;
            default:
                return -1;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Reward mode always returns 104, the only type onCreateViewHolder accepts in that mode.
        switch (this.viewType) {
            case 1:
                return 104;
            default:
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch(this.viewType) {
            case 0: {
                ReproStepViewHolder holder = (ReproStepViewHolder) viewHolder;
                ReproStep step = (ReproStep) this.items.get(position);
                holder.step = step;
                Context context = holder.itemView.getContext();
                Object str_res = GeometryUtil.getLocalizedString(context, StringKey.REPRO_STEPS_LIST_ITEM_NUMBERING_TITLE, R.string.IBGReproStepsListItemName);
                // The prefix and the number are joined with no separator, so a prefix P and number
                // 3 give "P3".
                String formatted = String.format("%s%s", new Object[]{str_res, step.number});
                holder.stepTitle = formatted;
                String subtitle = step.subtitle;
                // An empty string is shown for a missing subtitle, but the holder's click logic
                // still reads the raw null from step.subtitle.
                if (subtitle == null) {
                    subtitle = "";
                }
                // Each child view is null-checked because findViewById returns null when the
                // inflated layout lacks that id.
                if (null != holder.titleView) {
                    holder.titleView.setText(formatted);
                }
                if (null != holder.subtitleView) {
                    holder.subtitleView.setText(subtitle);
                }
                if (null != holder.screenshotView) {
                    holder.screenshotView.setImageBitmap(step.screenshot);
                }
                holder.itemView.setOnClickListener(holder);
                if (null != holder.deleteView) {
                    View view2 = holder.deleteView;
                    Context context2 = view2.getContext();
                    // The accessibility description is built from the same title and subtitle that
                    // are displayed.
                    Object desc = context2.getString(R.string.ibg_bug_visited_screen_delete_btn_content_description, holder.stepTitle, subtitle);
                    view2.setContentDescription((CharSequence) desc);
                    holder.deleteView.setOnClickListener(holder);
                }
                return;
            }
            default: {
                RedeemPointsRewardViewHolder rewardHolder = (RedeemPointsRewardViewHolder) viewHolder;
                ReproStepsAdapter adapter = rewardHolder.binding;
                int itemCount = adapter.getItemCount();
                ArrayList<RedeemPointsRewardData> arrayList = adapter.items;
                // The offset is the item count minus the list size, which is always 0 because
                // getItemCount returns the list size, so the data index equals position.
                int i2 = itemCount - arrayList.size();
                RedeemPointsRewardData data = arrayList.get(position - i2);
                RedeemPointsRewardItem rewardItem = rewardHolder.item;
                rewardItem.setUpView(data);
                // The click dispatcher receives the data index, not the adapter position.
                rewardItem.getRedeemButton().setOnClickListener(new ClickDispatcher(position - i2, 1, rewardHolder));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        switch (this.viewType) {
            case 0:
                // The row is inflated without attaching it, because RecyclerView attaches rows
                // itself.
                return new ReproStepViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.ibg_bug_repro_steps_item, recyclerView, false), (ReproStepsListener) this.owner);
            default:
                LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                switch (i) {
                    case 104:
                        RedeemPointsRewardItem rewardItem = (RedeemPointsRewardItem) from.inflate(com.GoodtoGo.finder.R.layout.item_reward, recyclerView, false);
                        return new RedeemPointsRewardViewHolder(this, rewardItem);
                    default:
                        // Reached only if a view type other than 104 is requested in reward mode.
                        throw new IllegalStateException("Unexpected value: ");
                }
        }
    }
}
