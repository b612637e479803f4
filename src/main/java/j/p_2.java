package j;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Adapter: the menu that toolbars and action bars build and hand to their callbacks, over
 * appcompat's MenuBuilder.
 */
public class p_2 extends MenuBuilder {

    public p_2(Context context) {
        super(context);
    }
}
