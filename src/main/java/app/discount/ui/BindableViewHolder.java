/*
 * Abstract RecyclerView view holder whose subclasses fill their views from an untyped object
 * passed to bind.
 */
package app.discount.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindableViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(Object obj);

    protected BindableViewHolder() {
        super(null);
    }

    protected BindableViewHolder(View itemView) {
        super(itemView);
    }
}
