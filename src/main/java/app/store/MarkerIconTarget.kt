package app.store

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import app.databinding.IconBinding
import app.databinding.LayoutBinding
import app.map.MarkerIconFactory
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.Marker
import com.torlarel.app.store.models.Place
import common.ScreenshotUtilsKt

/**
 * Receives a store's own marker image. The image goes into both marker views (the default one and
 * the selected one), each view is drawn into a [width] x [height] bitmap, and the place keeps both
 * bitmaps as its icons; the marker shows the default one. When [showWhenReady] is set (the nearest
 * store), the store's card is opened once its icons exist.
 */
class MarkerIconTarget(
    val defaultView: IconBinding,
    val fragment: StoreMapFragment,
    val width: Int,
    val place: Place,
    val selectedView: LayoutBinding,
    val height: Int,
    val marker: Marker?,
    val showWhenReady: Boolean
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (!fragment.isAdded) {
            return
        }
        (defaultView.image as ImageView).setImageBitmap(resource)
        (selectedView.mapView as ImageView).setImageBitmap(resource)
        val defaultIcon = ScreenshotUtilsKt.captureViewBitmap(defaultView.root as ViewGroup, width, height)
        val selectedIcon = ScreenshotUtilsKt.captureViewBitmap(selectedView.root as ViewGroup, width, height)
        place.defaultIcon = defaultIcon
        place.selectedIcon = selectedIcon
        if (marker != null) {
            // A marker that is currently selected keeps the selected look.
            marker.setIcon(MarkerIconFactory.create(if (fragment.markerCallback == marker) selectedIcon else defaultIcon))
        }
        if (showWhenReady) {
            fragment.showStore(place, marker)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
