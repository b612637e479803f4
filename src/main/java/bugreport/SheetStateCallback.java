/*
 * Bottom sheet callback serving two sheets, chosen by mode. In mode 0 it tracks an
 * AttachmentsFragment's sheet: it records each non-settling state in the static
 * AttachmentsFragment.sheetState, adjusts bottom padding, and tells the fragment whether the sheet
 * counts as shown or hidden. Also in mode 0, it rotates the arrow image and swaps its
 * accessibility delegate at either end of the slide. In other modes it fades a ColorDrawable as a
 * BusinessContactSheetFragment's sheet slides.
 */
package bugreport;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.core.AccessibilityHelper;
import app.animation.ViewTagsHolder;
import app.eventloop.DimensionUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torlarel.app.fragment.BusinessContactSheetFragment;

import core.Instabug;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * An ImageView in mode 0 and a ColorDrawable in every other mode.
     */
    public final Object target;
    public final int mode;

    public final Fragment fragment;

    public SheetStateCallback(Fragment fragment, Object target, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        switch (this.mode) {
            case 0:
                AttachmentsFragment fragment = (AttachmentsFragment) this.fragment;
                // SETTLING is skipped, so only states the sheet rests in or is dragged through are
                // recorded.
                if (fragment.sheetContainer != null && newState != BottomSheetBehavior.STATE_SETTLING) {
                    AttachmentsFragment.sheetState = newState;
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        // Collapsed removes the bottom padding and expanded sets it to
                        // dpToPx(130); other states keep the current padding.
                        fragment.sheetContainer.setPadding(
                                0, 0, 0, DimensionUtils.dpToPx(0.0F, Instabug.getContext()));
                    } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        fragment.sheetContainer.setPadding(
                                0, 0, 0, DimensionUtils.dpToPx(130.0F, Instabug.getContext()));
                    }
                    // Java's && binds tighter than ||, so this reads as (dragging with the arrow
                    // hidden) or keyboard open or collapsed. For example, EXPANDED with the
                    // keyboard closed calls onSheetHidden.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING && fragment.arrowHidden
                            || fragment.keyboardOpen
                            || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        fragment.onSheetShown();
                    } else {
                        fragment.onSheetHidden();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        switch (this.mode) {
            case 0:
                ImageView alphaView = (ImageView) target;
                // rotate drawer handler
                if (alphaView != null) {
                    // An offset of 0 (collapsed) turns the arrow 180 degrees, 1 (expanded) leaves
                    // it at 0, and 0.5 gives 90.
                    alphaView.setRotation((1 - slideOffset) * 180);

                    if (AccessibilityHelper.isAccessibilityEnabled()) {

                        // Delegates change only at the exact ends, 0 and 1, so intermediate
                        // offsets keep whichever delegate was set last.
                        if (slideOffset == 0.0F) {
                            ViewTagsHolder.setAccessibilityDelegate(alphaView, ((AttachmentsFragment) fragment).collapsedDelegate);

                        } else if (slideOffset == 1.0F) {
                            ViewTagsHolder.setAccessibilityDelegate(alphaView, ((AttachmentsFragment) fragment).expandedDelegate);
                        }
                    }
                }
                break;
            default:

                if (((BusinessContactSheetFragment) fragment).isSheetVisible()) {

                    // Offsets from -1 to 0 map to alpha 0 through 255; for example, -0.5 gives
                    // (int) 127.5 = 127. A NaN offset uses 255.
                    Float slidePosition = slideOffset;
                    ((ColorDrawable) target).setAlpha(
                            slidePosition.isNaN() ? 255 : (int) ((slidePosition + 1) * 255));
                }
                break;
        }
    }
}
