package app.map

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Turns a marker image into the icon a map marker takes.
 */
object MarkerIconFactory {
    /** The icon drawn from [bitmap]; null when there is no image yet. */
    @JvmStatic
    fun create(bitmap: Bitmap?): BitmapDescriptor? = bitmap?.let { BitmapDescriptorFactory.fromBitmap(it) }
}
