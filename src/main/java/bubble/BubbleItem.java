package bubble;

import android.content.Context;

/**
 * One of the animated layers of a bottom-navigation item (circle, bar, title, top container).
 */
public interface BubbleItem {

    /** How far the layer travels or grows when its item is selected, in pixels. */
    float getMaxSize(Context context);
}
