/*
 * Receives a store's icon bitmap and turns it into map marker images. The bitmap is placed in the
 * price tag view and in the given image view. Then the price tag and the selected-marker container
 * are each captured as bitmaps and stored on the store data as its default and selected icons. The
 * default capture also becomes the marker's icon when a marker was given.
 */
package com.torlarel.app.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.torlarel.app.model.StoreDirectory;

import app.eventloop.DimensionUtils;

import lo.ButtonItemBinding;
import lo.ToolbarBinding;

import common.ScreenshotUtilsKt;

public final class StoreIconTarget extends h4.c_2 {

    public final com.google.android.gms.maps.model.Marker callback;

    public final StoreDirectory directory;

    public final StoreDirectoryFragment fragment;

    /**
     * Price tag view: its root is captured as the marker image, and its icon view shows the loaded
     * bitmap.
     */
    public final ToolbarBinding binding;

    public final int radius;

    public final ShapeableImageView imageView;

    public final ButtonItemBinding sliderBinding;

    public final int selectedRadius;

    public StoreIconTarget(StoreDirectoryFragment storeDirectoryFragment, ToolbarBinding toolbarBinding, int radius, com.google.android.gms.maps.model.Marker marker, StoreDirectory storeDirectory, ShapeableImageView shapeableImageView, ButtonItemBinding storeIconOptionBinding, int selectedRadius) {
        this.fragment = storeDirectoryFragment;
        this.binding = toolbarBinding;
        this.radius = radius;
        this.callback = marker;
        this.directory = storeDirectory;
        this.imageView = shapeableImageView;
        this.sliderBinding = storeIconOptionBinding;
        this.selectedRadius = selectedRadius;
    }

    /**
     * For the map's marker bindings: the price tag's root is the marker that is captured and its
     * icon image gets the store's bitmap; the selected marker is captured from its container.
     */
    public StoreIconTarget(StoreDirectoryFragment storeDirectoryFragment, app.ui.binding.ToolbarBinding priceTagBinding, int radius, com.google.android.gms.maps.model.Marker marker, StoreDirectory storeDirectory, ShapeableImageView shapeableImageView, app.ui.binding.ButtonItemBinding selectedItemBinding, int selectedRadius) {
        this(storeDirectoryFragment, new ToolbarBinding((ConstraintLayout) priceTagBinding.getRoot(), priceTagBinding.iconImage), radius, marker, storeDirectory, shapeableImageView,
                new ButtonItemBinding(selectedItemBinding.getRoot(), selectedItemBinding.markerContainer), selectedRadius);
    }

    /**
     * Does nothing, so the marker and the stored icons keep whatever they held before.
     */
    @Override
    public final void i(Drawable drawable) {
    }

    @Override
    public final void j(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        ((ShapeableImageView) this.binding.icon).setImageBitmap(bitmap);
        ToolbarBinding toolbarBinding = this.binding;
        ConstraintLayout constraintLayout = toolbarBinding.getRoot();
        // The tag is captured at 42 dp and the selected container at 58 dp, both converted with
        // the fragment's context; requireContext throws IllegalStateException if the fragment is
        // detached.
        int size = (int) DimensionUtils.dpToPx(42, this.fragment.requireContext());
        int radius = this.radius;
        Bitmap captureViewBitmap = ScreenshotUtilsKt.captureViewBitmap(constraintLayout, size, radius);
        com.google.android.gms.maps.model.Marker marker = this.callback;
        // Without a marker, only the stored icons are updated.
        if (marker != null) {
            marker.setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(captureViewBitmap));
        }
        StoreDirectory storeDirectory = this.directory;
        storeDirectory.getStoreData().setDefaultIcon(captureViewBitmap);
        this.imageView.setImageBitmap(bitmap);
        LinearLayout linearLayout = (LinearLayout) this.sliderBinding.container;
        // Uses selectedRadius rather than radius, so the default and selected icons can have
        // different corners.
        Bitmap selectedBitmap = ScreenshotUtilsKt.captureViewBitmap(linearLayout, (int) DimensionUtils.dpToPx(58, this.fragment.requireContext()), this.selectedRadius);
        storeDirectory.getStoreData().setSelectedIcon(selectedBitmap);
    }
}
