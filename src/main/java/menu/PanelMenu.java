package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Adapter: the options menu of a window panel over appcompat's MenuBuilder.
 */
public class PanelMenu extends MenuBuilder {
    public PanelMenu(Context context) {
        super(context);
    }
}
