/*
 * Receives a bitmap from a Glide load and passes it to setBackgroundBitmap. That method wraps the
 * bitmap in a BitmapDrawable that repeats on both axes and installs it as the background of the
 * fragment's swipe-refresh layout. The fragment's binding must be assigned before the resource
 * arrives.
 */
package app.discount.ui;

import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import databinding.AnimationBinding;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

/** Tiles a loaded bitmap as the background of the fragment's refresh layout. */
public final class BackgroundImageTarget extends CustomTarget<Bitmap> {
    /**
     * Branch selector given by the creator; 0 and every other value run the same tiling steps in
     * both switches.
     */
    public final int target;
    public final DiscountListFragment fragment;

    public BackgroundImageTarget(DiscountListFragment discountListFragment, int n) {
        super();
        this.target = n;
        this.fragment = discountListFragment;
    }

    /**
     * Left empty: nothing is undone when Glide clears the load, so the layout keeps the background
     * it last received.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap object, Transition<? super Bitmap> transition) {
        switch (this.target) {
            case 0:
                setBackgroundBitmap((Bitmap) object);
                return;
            default:
                setBackgroundBitmap((Bitmap) object);
                return;
        }
    }

    public final void setBackgroundBitmap(Bitmap bitmap) {
        DiscountListFragment fragment = this.fragment;
        switch (this.target) {
            case 0: {
                // Passing the fragment's resources lets the drawable size the bitmap for the
                // screen density. REPEAT on X and Y then tiles it across the layout instead of
                // stretching it.
                BitmapDrawable bitmapDrawable = new BitmapDrawable(fragment.getResources(), bitmap);
                bitmapDrawable.setTileModeX(Shader.TileMode.REPEAT);
                bitmapDrawable.setTileModeY(Shader.TileMode.REPEAT);
                AnimationBinding animationBinding = fragment.binding;
                // A null binding makes the Kotlin runtime throw
                // UninitializedPropertyAccessException naming binding, so a bitmap that arrives
                // before the binding is assigned fails here.
                if (animationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SwipeRefreshLayout) animationBinding.swipeRefresh).setBackground(bitmapDrawable);
                return;
            }
            default: {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(fragment.getResources(), bitmap);
                bitmapDrawable.setTileModeX(Shader.TileMode.REPEAT);
                bitmapDrawable.setTileModeY(Shader.TileMode.REPEAT);
                AnimationBinding animationBinding = fragment.binding;
                if (animationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SwipeRefreshLayout) animationBinding.swipeRefresh).setBackground(bitmapDrawable);
                return;
            }
        }
    }
}
