package app.widget;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Layout params for a feed tile's image inside its ConstraintLayout: width as given (-1 fills the
 * parent) and a height worked out from the screen width and the tile's height ratio.
 */
public class ImageLayoutParams extends ConstraintLayout.LayoutParams {

    public ImageLayoutParams(int width, int height) {
        super(width, height);
    }
}
