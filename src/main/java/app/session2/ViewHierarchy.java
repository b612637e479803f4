package app.session2;

import android.graphics.Rect;
import android.view.View;

/**
 * One captured view of the screen's view hierarchy, for the bug report: the view, where its window
 * and its visible part lie on screen, and the factor its image is shrunk by.
 */
public class ViewHierarchy {
    public View view;
    /** The view's window on screen; null until measured. */
    public Rect windowRect;
    /** The part of the view that is on screen; null until measured. */
    public Rect visibleRect;
    /** The captured image is divided by this on each side. */
    public int scale = 1;
}
