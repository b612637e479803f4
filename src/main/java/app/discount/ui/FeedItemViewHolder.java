/*
 * Base for feed row holders whose root is a FrameLayout; each subclass fills its row from the
 * section JsonObject passed to bind.
 */
package app.discount.ui;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.JsonObject;

public abstract class FeedItemViewHolder extends RecyclerView.ViewHolder {
    public FeedItemViewHolder(FrameLayout frameLayout) {
        super(frameLayout);
    }

    public abstract void bind(JsonObject sectionMap);
}
