/*
 * One scroll listener class serves three targets, and the kind chooses which one. The target is
 * cast per kind, so a mismatched pair throws ClassCastException on the first scroll. Kind 0 pins a
 * web view feed row to its top. Kind 1 shows the store detail's bottom hint text and view3 only
 * while its bottom sheet can still scroll down. Any other kind toggles the store directory's more
 * indicator and slides its action button.
 */
package app.discounts.feed;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.core.AppUtils;

import com.torlarel.app.customView.horizontalSlider.HorizontalSliderItem;
import com.torlarel.app.fragment.StoreDetailFragment;
import com.torlarel.app.fragment.StoreDirectoryFragment;

import bindings.GameBinding;
import bindings.ToolbarBinding2;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
	public final int kind;
	public final Object target;

	/**
	 * The parameter order is target then kind, the reverse of the field order.
	 */
	public ScrollChangeListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
		ViewPropertyAnimator animate;
		int dpToPx;
		switch (this.kind) {
			case 0:
				WebViewFeedViewHolder webViewFeedViewHolder = (WebViewFeedViewHolder) this.target;
				AppUtils.requireNonNullParameter(webViewFeedViewHolder, "this$0");
				// Keeps the web view pinned to its top
				((WebView) webViewFeedViewHolder.binding.webView).scrollTo(0, 0);
				return;
			case 1:
				StoreDetailFragment storeDetailFragment = (StoreDetailFragment) this.target;
				int initialValue = StoreDetailFragment.INITIAL_VALUE;
				AppUtils.requireNonNullParameter(storeDetailFragment, "this$0");
				GameBinding gameBinding = storeDetailFragment.binding;
				// The binding is checked again before each read. throw null raises
				// NullPointerException if AppUtils.throwUninitialized returns.
				if (gameBinding == null) {
					AppUtils.throwUninitialized("binding");
					throw null;
				}
				TextView textView = (TextView) gameBinding.scrollBottomText;
				AppUtils.requireNonNullNamed(textView, "binding.scrollBottomText");
				GameBinding gameBinding2 = storeDetailFragment.binding;
				if (gameBinding2 == null) {
					AppUtils.throwUninitialized("binding");
					throw null;
				}
				// canScrollVertically(1) is true while content remains below. Visibility 0 is
				// VISIBLE and 8 is GONE, so the hint disappears once the sheet reaches its bottom.
				textView.setVisibility(((NestedScrollView) ((ToolbarBinding2) gameBinding2.bottomSheetContainer).scrollView).canScrollVertically(1) ? 0 : 8);
				GameBinding gameBinding3 = storeDetailFragment.binding;
				if (gameBinding3 == null) {
					AppUtils.throwUninitialized("binding");
					throw null;
				}
				View view2 = ((ToolbarBinding2) gameBinding3.bottomSheetContainer).view3;
				AppUtils.requireNonNullNamed(view2, "binding.bottomSheetContainer.view3");
				GameBinding gameBinding4 = storeDetailFragment.binding;
				if (gameBinding4 == null) {
					AppUtils.throwUninitialized("binding");
					throw null;
				}
				// This repeats the same test, so view3 and the hint text always switch together.
				view2.setVisibility(((NestedScrollView) ((ToolbarBinding2) gameBinding4.bottomSheetContainer).scrollView).canScrollVertically(1) ? 0 : 8);
				return;
			default:
				StoreDirectoryFragment storeDirectoryFragment = (StoreDirectoryFragment) this.target;
				boolean canScrollVertically = ((NestedScrollView) storeDirectoryFragment.binding.bottomSheet.scrollView).canScrollVertically(1);
				storeDirectoryFragment.binding.bottomSheet.moreIndicator.setVisibility(canScrollVertically ? 0 : 8);
				// With content below, the button rises 16dp. At the bottom it drops 64dp. On a
				// density-2 screen that is -32px or 128px.
				if (canScrollVertically) {
					animate = storeDirectoryFragment.binding.actionButton.animate();
					dpToPx = -HorizontalSliderItem.dpToPx(storeDirectoryFragment.getContext(), 16);
				} else {
					animate = storeDirectoryFragment.binding.actionButton.animate();
					dpToPx = HorizontalSliderItem.dpToPx(storeDirectoryFragment.getContext(), 64);
				}
				// translationY animates to an absolute value over 300ms, so repeated scroll events
				// with the same state aim at the same spot instead of adding up.
				animate.translationY(dpToPx).setDuration(300L).start();
				return;
		}
	}
}
