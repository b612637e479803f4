package app.listing;

import android.view.View;

import androidx.recyclerview.widget.x1_2;

/**
 * Base class for reward list rows; bind receives the adapter position.
 */
public abstract class RewardViewHolder extends x1_2 {
    public abstract void bind(int i);

    protected RewardViewHolder(View view) {
        super(view);
    }
}
