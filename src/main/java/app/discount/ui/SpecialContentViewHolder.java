/*
 * View holder for one carousel card. It keeps the inflated LevelItemBinding for CarouselAdapter to
 * fill and the ActionDispatcher that SpecialContentClickListener calls.
 */
package app.discount.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.torlarel.app.listItem.Specialtem;

import databinding.LevelItemBinding;
import app.core.dispatch.ActionDispatcher;

public final class SpecialContentViewHolder extends RecyclerView.ViewHolder {
    public static final int SPECIAL_VIEW_TYPE;
    public final LevelItemBinding binding;
    public final ActionDispatcher listener;

    static {
        SPECIAL_VIEW_TYPE = 0;
    }

    public SpecialContentViewHolder(LevelItemBinding levelItemBinding, ActionDispatcher actionDispatcher) {
        // The binding root must be a Specialtem, or this cast throws.
        super((Specialtem) levelItemBinding.root);
        this.binding = levelItemBinding;
        this.listener = actionDispatcher;
    }
}
