/*
 * Infers soft keyboard visibility from how much of the window height is covered and records it in
 * the fragment's keyboardOpen and arrowHidden flags, which the sheet state callback reads. While
 * the keyboard is open, it collapses the bottom sheet and hides the arrow image.
 */
package bugreport;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AttachmentsFragment fragment;

    public KeyboardVisibilityListener(AttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        if (fragment.getHostActivity() != null && fragment.rootView != null) {
            Rect r = new Rect();
            fragment.getHostActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int screenHeight =
                    fragment.getHostActivity().getWindow().getDecorView().getRootView().getHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - r.bottom;

            // Only a covered strip taller than 15% of the height counts as the keyboard, so a
            // short navigation bar does not. For example, on a 2000 px screen, r.bottom 1200 gives
            // 800 > 300 (open), while r.bottom 1880 gives 120 (closed).
            if (keypadHeight > screenHeight * 0.15) {
                fragment.keyboardOpen = true;
                if (fragment.bottomSheet != null) {
                    fragment.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                fragment.arrowHidden = true;
                if (fragment.arrowImage != null && fragment.arrowImage != null) {
                    fragment.arrowImage.setVisibility(View.INVISIBLE);
                }
            } else {
                fragment.arrowHidden = false;
                fragment.keyboardOpen = false;
                // When closed, the arrow becomes visible again only if peekCount is above 1;
                // otherwise its visibility is left unchanged.
                if (fragment.peekCount > 1) {
                    if (fragment.arrowImage != null && fragment.arrowImage != null) {
                        fragment.arrowImage.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
