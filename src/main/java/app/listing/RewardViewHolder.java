/*
 * Base holder for rewards rows; RewardsAdapter calls bind with each row's adapter position.
 */
package app.listing;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;


public abstract class RewardViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(int i);

    protected RewardViewHolder(View view) {
        super(view);
    }
}
