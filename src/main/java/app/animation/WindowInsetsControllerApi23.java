package app.animation;

import android.view.Window;

/**
 * The system-bar controller chosen on API 23 and above.
 */
public class WindowInsetsControllerApi23 extends WindowInsetsControllerBase {

    public WindowInsetsControllerApi23(Window window) {
        super(window);
    }
}
