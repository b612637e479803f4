/*
 * Wraps a reward item view as a RecyclerView row. The item itself serves as the holder's view, and
 * a separate ReproStepsAdapter reference is kept beside it.
 */
package app.listing;


import androidx.recyclerview.widget.RecyclerView;
import app.bugreport.steps.ReproStepsAdapter;
import com.torlarel.app.listItem.RedeemPointsRewardItem;

public final class RedeemPointsRewardViewHolder extends RecyclerView.ViewHolder {
    public final ReproStepsAdapter binding;
    public final RedeemPointsRewardItem item;

    public RedeemPointsRewardViewHolder(ReproStepsAdapter binding, RedeemPointsRewardItem item) {
        super(item);
        this.binding = binding;
        this.item = item;
    }
}
