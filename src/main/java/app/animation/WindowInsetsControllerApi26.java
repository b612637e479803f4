package app.animation;

import android.view.Window;

/**
 * The system-bar controller chosen on API 26 and above.
 */
public class WindowInsetsControllerApi26 extends WindowInsetsControllerBase {

    public WindowInsetsControllerApi26(Window window) {
        super(window);
    }
}
