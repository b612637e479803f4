package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

import menuitem.CompatMenuItem;

/**
 * A support menu item seen as a framework MenuItem.
 */
public class MenuItemWrapper extends MenuItemWrapperICS {
    public MenuItemWrapper(Context context, CompatMenuItem item) {
        super(context, item);
    }
}
