package app.eventloop;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * Conversions between the sizes, colors and images that the screens hand to views and map markers.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    /**
     * dp in pixels for the context's display, truncated to a whole pixel.
     */
    public static int dpToPx(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(int dp, Context context) {
        return dpToPx((float) dp, context);
    }

    /**
     * The color resource as a color state list.
     */
    public static ColorStateList colorStateList(int colorRes, Context context) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    /**
     * Tints the image view with the animated color.
     */
    public static void applyToView(int color, ImageView imageView) {
        imageView.setColorFilter(color);
    }

    /**
     * A map marker icon drawn from the bitmap.
     */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public static BitmapDescriptor toBitmapDescriptor(Bitmap bitmap) {
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public static BitmapDescriptor loadMarkerIcon(Bitmap bitmap) {
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Measures a captured view: the visible frame of its window and the part of the view that is
     * on screen (empty when none is).
     */
    public static void prepare(app.session2.ViewHierarchy hierarchy) {
        android.view.View view = hierarchy.view;
        if (view == null) {
            return;
        }
        android.graphics.Rect window = new android.graphics.Rect();
        view.getWindowVisibleDisplayFrame(window);
        hierarchy.windowRect = window;
        android.graphics.Rect visible = new android.graphics.Rect();
        if (!view.getGlobalVisibleRect(visible)) {
            visible.setEmpty();
        }
        hierarchy.visibleRect = visible;
    }
}
