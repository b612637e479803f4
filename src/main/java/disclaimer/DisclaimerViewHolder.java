package disclaimer;

import android.widget.TextView;

/**
 * DisclaimerViewHolder Class. Holds the title and value text views of a disclaimer item.
 *
 */
public final class DisclaimerViewHolder {
    /**
     * Both fields start null until the code that builds a row assigns them.
     */
    public TextView titleView;
    public TextView valueView;
}
