/*
 * Common RecyclerView holder type for inbox rows, built around a FrameLayout root.
 */
package app.inbox;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;


public abstract class BaseNotificationViewHolder extends RecyclerView.ViewHolder {
    public BaseNotificationViewHolder(FrameLayout holder) {
        super(holder);
    }
}
