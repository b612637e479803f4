/*
 * Handles picks from the sort popup menu. It checks the item, shows its label shortened with a
 * limit of 20, stores the choice in the fragment's sortTopRated and sortIndex, tells the current
 * session, and reapplies the sort.
 */
package app.tabs;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.instabug.featuresrequest.R;

import core.Session;
import text.LabelFormatter;

public final class SortMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final SortFragment sortFragment;

    public SortMenuListener(SortFragment sortFragment) {
        this.sortFragment = sortFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SortFragment sortFragment = this.sortFragment;
        // Without the label view, no item is handled and false is returned before anything is
        // checked.
        if (sortFragment.sortLabel == null) {
            return false;
        }
        menuItem.setChecked(true);
        int itemId = menuItem.getItemId();
        if (itemId == R.id.sortBy_topRated) {
            sortFragment.sortLabel.setText(LabelFormatter.shorten(20, sortFragment.getSortLabel(R.string.sort_by_top_rated)));
            sortFragment.sortTopRated = Boolean.TRUE;
            sortFragment.sortIndex = 0;
            if (Session.getCurrent() != null) {
                Session.getCurrent().onSortChanged(0);
            }
        } else if (itemId == R.id.sortBy_recentlyUpdated) {
            sortFragment.sortLabel.setText(LabelFormatter.shorten(20, sortFragment.getSortLabel(R.string.sort_by_recently_updated)));
            sortFragment.sortTopRated = Boolean.FALSE;
            sortFragment.sortIndex = 1;
            if (Session.getCurrent() != null) {
                Session.getCurrent().onSortChanged(1);
            }
        } else {
            // Other item ids stay unhandled, and applySort is not called.
            return false;
        }
        // Top rated sets TRUE with index 0 and recently updated sets FALSE with index 1; this flag
        // drives the sort.
        sortFragment.applySort(sortFragment.sortTopRated);
        return true;
    }
}
