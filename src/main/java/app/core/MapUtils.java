/*
 * Map helpers built on the Google Maps Android API. Two of them, buildMarkerBounds and
 * buildZoomUpdate, produce CameraUpdate values for the caller to apply. Another assembles the
 * query string for a Directions web service request. The bitmap produced by drawableToBitmap can
 * be passed to bitmapDescriptorFromBitmap to make a marker icon.
 */
package app.core;

import android.content.Context;

import com.GoodtoGo.finder.R;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Iterator;

import app.camera.Helpers;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.CameraUpdateFactory;

public abstract class MapUtils {
    public static CameraUpdate buildMarkerBounds(int i, Context context, ArrayList markerList) {
        AppUtils.requireNonNullParameter(markerList, "markerList");
        AppUtils.requireNonNullParameter(context, "context");
        CameraUpdate update;
        // A single marker gets a fixed zoom of 13 centred on it, since bounds around one point
        // have no extent. An empty list takes the else branch, where LatLngBounds.Builder.build
        // throws because no point was included.
        if (markerList.size() == 1) {
            double d = ((LatLng) markerList.get(0)).latitude;
            double d2 = ((LatLng) markerList.get(0)).longitude;
            update = CameraUpdateFactory.newLatLngZoom(new LatLng(d, d2), 13.0f);
        } else {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            Iterator it = markerList.iterator();
            while (it.hasNext()) {
                builder.include((LatLng) it.next());
            }
            // i is the padding, in pixels, kept between the bounds and the map's edges.
            update = CameraUpdateFactory.newLatLngBounds(builder.build(), i);
        }
        return update;
    }

    /** A map marker icon drawn from the bitmap. */
    public static com.google.android.gms.maps.model.BitmapDescriptor bitmapDescriptorFromBitmap(android.graphics.Bitmap bitmap) {
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public static String buildDirectionsUrl(Context context, String str, LatLng latLng, LatLng latLng2) {
        AppUtils.requireNonNullParameter(context, "context");
        // Coordinates use Java's default double-to-string form, for example origin=12.5,-3.25.
        String str2 = "origin=" + latLng.latitude + "," + latLng.longitude;
        String str3 = "destination=" + latLng2.latitude + "," + latLng2.longitude;
        String str4 = "mode=".concat(str);
        // The API key is read from the google_maps_key string resource, which is the only use of
        // the context.
        String concat = Helpers.concat("key=", context.getResources().getString(R.string.google_maps_key));
        StringBuilder sb2 = new StringBuilder();
        sb2.append(str2);
        sb2.append("&");
        sb2.append(str3);
        sb2.append("&sensor=false&").append(str4);
        // The query comes out as origin=..&destination=..&sensor=false&mode=<str>&key=<key>, with
        // str inserted as given and not URL-encoded.
        String sb3 = sb2.append("&").append(concat).toString();
        return Helpers.concat("https://maps.googleapis.com/maps/api/directions/json?", sb3);
    }

    /**
     * Draws the drawable resource into a bitmap of its intrinsic size; an opaque drawable gets
     * RGB_565, any other ARGB_8888.
     */
    public static android.graphics.Bitmap drawableToBitmap(Context context, int drawableRes) {
        android.graphics.drawable.Drawable drawable = context.getResources().getDrawable(drawableRes, context.getTheme());
        // A drawable with no intrinsic size reports -1, and createBitmap then throws because the
        // width or height is not positive.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                drawable.getOpacity() != android.graphics.PixelFormat.OPAQUE ? android.graphics.Bitmap.Config.ARGB_8888 : android.graphics.Bitmap.Config.RGB_565);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        // Bounds must be set before draw, because a drawable paints only inside its bounds; using
        // the intrinsic size makes it cover the whole bitmap.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static CameraUpdate buildZoomUpdate(LatLng latLng, int i, int i2) {
        double d = i;
        // d1 starts near 156543 and halves once per extra zoom level counted in f. With i = 1 and
        // i2 = 1 the limit is 1600: seven halvings bring d1 to about 1223, so the zoom ends at 8.
        // If i is 0 or negative (with i2 positive), the loop never runs and the zoom stays at 1.
        double d1 = 40075004.0d / 256;
        float f = 1.0f;
        // Zoom in one level at a time until the span fits the requested radius.
        while (d1 * d > i2 * 1000 * 1.6) {
            d1 /= 2.0;
            f += 1.0f;
        }
        timber.log.Timber.Tree logger = timber.log.Timber.asTree();
        Object[] args = new Object[0];
        logger.getClass();
        timber.log.Timber.d("zoom level", args);
        return CameraUpdateFactory.newLatLngZoom(latLng, f);
    }
}
