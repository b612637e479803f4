package menuitem;

import androidx.core.internal.view.SupportMenuItem;

/**
 * A menu item of a support menu.
 */
public interface CompatMenuItem extends SupportMenuItem {
}
