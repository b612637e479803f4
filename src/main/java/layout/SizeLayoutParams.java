package layout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Layout params with a fixed width and height for an image that sits in a ConstraintLayout
 * (carousel tiles size their image from the screen width and the row's height ratio).
 */
public class SizeLayoutParams extends ConstraintLayout.LayoutParams {

    public SizeLayoutParams(int width, int height) {
        super(width, height);
    }
}
