package menu;

import android.view.MenuItem;

/**
 * Told of a panel menu's life: an item was selected, its content changed, it closed.
 */
public interface MenuCallback {
    boolean onMenuItemSelected(PanelMenu menu, MenuItem item);

    void onMenuChanged(PanelMenu menu);

    void onMenuClosed();
}
