package com.torlarel.app.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import attrs.StyleableAttrs;

import app.navigation.ToolbarPosition;

// Extension of image view to align image to top or bottom center (instead of center) using matrix transformation
public class TopCropImageView extends AppCompatImageView {

    /**
     * Only TOP_CENTER and BOTTOM_CENTER are translated below. Any other value keeps the scaled
     * image at the top-left corner.
     */
    public ToolbarPosition alignment = ToolbarPosition.TOP_CENTER;

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        if (attrs != null)
        {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.cardButtonStyle, 0, 0);
            try {
                // Attribute index 0 is read with default 0. recycle runs in finally so the
                // TypedArray is released even if fromValue throws.
                alignment = ToolbarPosition.fromValue(a.getInteger(0, 0));
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    public final boolean setFrame(int l, int t, int r, int b) {

        // With no drawable the matrix is left untouched.
        if(getDrawable() != null) {
            // Get frame size
            final float frameWidth = (r - l);
            final float frameHeight = (b - t);

            // Get image size
            final float imageWidth = getDrawable().getIntrinsicWidth();
            final float imageHeight = getDrawable().getIntrinsicHeight();

            // Calculate scale and scaled image dimensions
            float scale = ((frameWidth > imageWidth) || (frameHeight > imageHeight)) ? Math.max(frameWidth / imageWidth, frameHeight / imageHeight) : 1.0F;

            float scaledWidth = imageWidth * scale;
            float scaledHeight = imageHeight * scale;

            Matrix matrix = getImageMatrix();

            // Reset and scale matrix
            matrix.setScale(scale, scale, 0, 0);

            // Align image in frame using matrix and scaled dimensions
            switch (alignment) {
                case TOP_CENTER:
                    matrix.postTranslate((frameWidth - scaledWidth) / 2, 0);
                    break;
                case BOTTOM_CENTER:
                    matrix.postTranslate((frameWidth - scaledWidth) / 2, frameHeight - scaledHeight);
                    break;
            }

            // Apply the transformation to the image view
            setImageMatrix(matrix);
        }
        // Runs on every frame change, so the matrix is rebuilt whenever the view is resized.
        return super.setFrame(l, t, r, b);
    }
}
