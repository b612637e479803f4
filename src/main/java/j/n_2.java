package j;

import android.view.MenuItem;

/**
 * Callback of a menu: E when one of its items is selected (true when handled), C when the menu
 * changes its mode (for example, the overflow opens).
 */
public interface n_2 {

    boolean E(p_2 menu, MenuItem item);

    void C(p_2 menu);
}
