package app.discount.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses fill a row from an untyped model through bind.
 */
public abstract class BindableViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(Object obj);

    protected BindableViewHolder() {
        super(null);
    }
}
