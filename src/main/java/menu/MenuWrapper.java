package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuWrapperICS;

/**
 * A support menu seen as a framework Menu.
 */
public class MenuWrapper extends MenuWrapperICS {
    public MenuWrapper(Context context, MenuBuilder menuBuilder) {
        super(context, menuBuilder);
    }
}
