package app.discount.ui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.x1_2;

import xb.s_2;

/**
 * Base for feed item holders. The implementations here accept a null section map.
 */
public abstract class FeedItemViewHolder extends x1_2 {
    public FeedItemViewHolder(FrameLayout frameLayout) {
        super(frameLayout);
    }

    public abstract void bind(s_2 sectionMap);
}
