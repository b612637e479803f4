/*
 * Captures a view's on-screen position at construction, together with its visible rectangle and
 * its window layout parameters.
 */
package app.capture;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

public final class ViewLocation {

    public final WindowManager.LayoutParams windowParams;
    public final int screenX;
    public final int screenY;
    public final Rect visibleRect;
    public final View view;

    public ViewLocation(final View view, final Rect visible, final WindowManager.LayoutParams wparams) {

        super();

        this.view = view;
        final int[] point = new int[2];
        // The position is read only once here, so later moves of the view are not reflected.
        view.getLocationOnScreen(point);
        this.screenX = point[0];
        this.screenY = point[1];
        this.visibleRect = visible;
        this.windowParams = wparams;
    }
}
