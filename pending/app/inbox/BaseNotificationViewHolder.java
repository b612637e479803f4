package app.inbox;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.x1_2;

/**
 * Common base for inbox row holders, wrapping a FrameLayout root.
 */
public abstract class BaseNotificationViewHolder extends x1_2 {
    public BaseNotificationViewHolder(FrameLayout holder) {
        super(holder);
    }
}
