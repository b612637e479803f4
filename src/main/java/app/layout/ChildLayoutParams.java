package app.layout;

import android.view.ViewGroup;

/**
 * Layout parameters of a coordinated child: the behavior that reacts to its siblings, if any.
 */
public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public Object behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }

    public ChildLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
