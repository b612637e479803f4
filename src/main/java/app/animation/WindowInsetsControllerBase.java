package app.animation;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Controls the system bars of one window. The subclasses mark which API level picked them; the
 * compat controller already applies each level's own way of doing it.
 */
public class WindowInsetsControllerBase {

    public final Window window;
    public final WindowInsetsControllerCompat controller;

    public WindowInsetsControllerBase(Window window) {
        this.window = window;
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }
}
