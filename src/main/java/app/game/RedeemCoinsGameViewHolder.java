/*
 * Wraps a RedeemCoinsGameItem view as a RecyclerView holder and keeps a typed reference to it, so
 * binding code can use it without casting itemView.
 */
package app.game;


import androidx.recyclerview.widget.RecyclerView;
import com.torlarel.app.listItem.RedeemCoinsGameItem;

public final class RedeemCoinsGameViewHolder extends RecyclerView.ViewHolder {
    public final RedeemCoinsGameItem item;
    
    public RedeemCoinsGameViewHolder(final RedeemCoinsGameItem item) {
        super(item);
        this.item = item;
    }
}
