package app.animation;

import android.view.Window;

/**
 * The system-bar controller chosen on API 30 and above.
 */
public class WindowInsetsControllerApi30 extends WindowInsetsControllerBase {

    public WindowInsetsControllerApi30(Window window) {
        super(window);
    }
}
