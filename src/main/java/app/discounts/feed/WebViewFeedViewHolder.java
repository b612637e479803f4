/*
 * Shows a web page in a feed row sized from the item's height ratio. JavaScript and DOM storage
 * are turned on before the page's URL loads. Scrollable pages get a vertical scrollbar and, on
 * Android M and later, the kind 0 ScrollChangeListener, which scrolls the web view back to its top
 * on each scroll. Every bind also installs a SwitchTouchListener with code 1.
 */
package app.discounts.feed;

import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.discount.ui.BindableViewHolder;
import app.core.AppUtils;
import touch.SwitchTouchListener;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.DiscountsFeedResponse;

import databinding.StoreAddressBinding;
import kotlin.math.MathKt;

public final class WebViewFeedViewHolder extends BindableViewHolder {
	public static final int TYPE_WEBVIEW = 0;

	public final StoreAddressBinding binding;

	public WebViewFeedViewHolder(StoreAddressBinding binding) {
		super(rootView(binding));
		this.binding = binding;
	}

	// Checks the binding's root before it is handed to the view holder
	private static FrameLayout rootView(StoreAddressBinding binding) {
		FrameLayout layout = (FrameLayout) binding.getRoot();
		AppUtils.requireNonNullNamed(layout, "binding.root");
		return layout;
	}

	@Override
	public final void bind(Object obj) {
		DiscountsFeedResponse.FeedItem feedItem = (DiscountsFeedResponse.FeedItem) obj;
		float height_ratio = feedItem.webview.getHeight_ratio();
		// A ratio of zero gives height 0, so the row collapses. For example, with a 1080px screen,
		// 96px of padding and a ratio of 0.5, the height is 984 * 0.5 = 492px.
		float f = ((height_ratio > 0.0f ? 1 : (height_ratio == 0.0f ? 0 : -1)) == 0 ? 1 : 0) != 0 ? 0.0f : feedItem.webview.getHeight_ratio();
		View view = this.itemView;
		androidx.constraintlayout.widget.ConstraintLayout.LayoutParams layoutParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(-1, MathKt.roundToInt((view.getResources().getDisplayMetrics().widthPixels - view.getResources().getDimension(R.dimen.padding_32dp)) * f));
		StoreAddressBinding storeAddressBinding = this.binding;
		// The size goes on the root, not the WebView, so the whole row takes the computed height.
		storeAddressBinding.getRoot().setLayoutParams(layoutParams);
		WebView webView = (WebView) storeAddressBinding.webView;
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.loadUrl(feedItem.webview.getUrl());
		webView.setVerticalScrollBarEnabled(feedItem.webview.getScrollable());
		if (feedItem.webview.getScrollable()) {
			// View.setOnScrollChangeListener was added in API 23, so older devices skip the
			// listener while keeping the scrollbar setting.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				webView.setOnScrollChangeListener(new ScrollChangeListener(this, 0));
			}
		}
		webView.setOnTouchListener(new SwitchTouchListener(this, 1));
	}
}
