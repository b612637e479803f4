package app.core;

import android.content.res.Resources;

import com.GoodtoGo.finder.R;

/**
 * The words that accessibility services read after a survey option: whether it is selected.
 */
public final class SelectionStateText {

    private SelectionStateText() {
    }

    public static String getSelectionState(Resources resources, boolean selected) {
        return resources.getString(selected ? R.string.ib_selected : R.string.ib_unselected);
    }

    /** Same as {@link #getSelectionState}. */
    public static String getSelectionStateText(Resources resources, boolean selected) {
        return getSelectionState(resources, selected);
    }
}
