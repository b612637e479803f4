package attrs;

import com.GoodtoGo.finder.R;

/**
 * Styleable attribute sets read by the app's custom views.
 */
public final class StyleableAttrs {

    private StyleableAttrs() {
    }

    /** TopCropImageView: index 0 is its alignment (a ToolbarPosition value). */
    public static final int[] cardButtonStyle = R.styleable.TopCropImageView;
}
