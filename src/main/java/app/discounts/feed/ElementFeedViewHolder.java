/*
 * Fills one content row of the feed from a feed item's element. The subject, body and icon each
 * show only when their text is non-blank. The icon is loaded with Glide, tinted with the
 * configured primary color when asked, and sized by the element's icon size. Each bind clears the
 * button container and rebuilds it from the element's tappables. A "button" tappable becomes a
 * tinted button and a "link" tappable becomes a colored text row, and each is wired to a
 * TappableClickListener.
 */
package app.discounts.feed;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.discount.ui.BindableViewHolder;
import app.core.AppUtils;
import navigation.ActionCallback;
import app.ui.click.SwitchClickListener;
import app.dialogs.AppConfig;

import com.GoodtoGo.finder.R;
import com.bumptech.glide.Glide;
import com.torlarel.app.model.DiscountsFeedResponse;
import com.torlarel.app.model.Element;
import com.torlarel.app.model.Tappable;

import java.util.List;

import databinding.ContentBinding;
import databinding.LinkItemBinding;
import androidx.viewbinding.ViewBindings;

public final class ElementFeedViewHolder extends BindableViewHolder {
	public static final int TYPE_ELEMENT = 0;

	public final ContentBinding binding;

	public final ActionCallback listener;

	public ElementFeedViewHolder(ContentBinding binding, ActionCallback actionCallback) {
		super(rootView(binding));
		this.binding = binding;
		this.listener = actionCallback;
	}

	// Checks the binding's root before it is handed to the view holder
	private static FrameLayout rootView(ContentBinding binding) {
		FrameLayout layout = (FrameLayout) binding.getRoot();
		AppUtils.requireNonNullNamed(layout, "binding.root");
		return layout;
	}

	@Override
	public final void bind(Object obj) {
		// The cast throws ClassCastException if the adapter passes anything but a FeedItem. The
		// element is read here without a null check.
		DiscountsFeedResponse.FeedItem feedItem = (DiscountsFeedResponse.FeedItem) obj;
		ContentBinding contentBinding = this.binding;
		TextView subjectText = (TextView) contentBinding.subjectText;
		String subject = feedItem.element.getSubject();
		// The subject is hidden when it is null or when it is blank. The body
		// and icon follow the same rule.
		subjectText.setVisibility(subject == null || StringsKt.isBlank(subject) ? 8 : 0);
		((TextView) contentBinding.subjectText).setText(feedItem.element.getSubject());
		TextView bodyText = (TextView) contentBinding.bodyText;
		String body = feedItem.element.getBody();
		bodyText.setVisibility(body == null || StringsKt.isBlank(body) ? 8 : 0);
		bodyText.setText(feedItem.element.getBody());
		ImageView iconView = (ImageView) contentBinding.iconView;
		String icon = feedItem.element.getIcon();
		iconView.setVisibility(icon == null || StringsKt.isBlank(icon) ? 8 : 0);
		View view = this.itemView;
		// Glide is scoped to the row's itemView, so the request is tied to that view. The load
		// runs whether or not the icon was just hidden.
		Glide.with(view).load(feedItem.element.getIcon()).into(iconView);

		Element tintElement = feedItem.element;
		// The tint applies only when iconTint is exactly Boolean.TRUE. A null or false value
		// clears any filter left on this recycled row by an earlier bind.
		if (tintElement != null ? AppUtils.equalsNullable(tintElement.getIconTint(), Boolean.TRUE) : false) {
			// -1 - color equals the bitwise complement of the color, so each channel becomes
			// c*(255-p)/255 + p, which maps black to the primary color and keeps white. For
			// example, with primary #FF0000 the red multiplier is 0 and its add is 255, so red is
			// always full, while green and blue pass through unchanged.
			iconView.setColorFilter(new LightingColorFilter(-1 - Color.parseColor(AppConfig.primaryColor), Color.parseColor(AppConfig.primaryColor)));
		} else {
			iconView.clearColorFilter();
		}

		ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
		// Only the exact string "large" picks the large dimension, and any other value, including
		// null, picks the small one. Width and height use the same choice, so the icon stays
		// square, and the float pixel size is truncated by the int cast.
		layoutParams.height = (int) view.getResources().getDimension(AppUtils.equalsNullable(feedItem.element.getIconSize(), "large") ? R.dimen.message_icon_large : R.dimen.message_icon_small);
		layoutParams.width = (int) view.getResources().getDimension(AppUtils.equalsNullable(feedItem.element.getIconSize(), "large") ? R.dimen.message_icon_large : R.dimen.message_icon_small);

		// The whole row hands code 15 and this item to SwitchClickListener.
		contentBinding.getRoot().setOnClickListener(new SwitchClickListener(this, 15, feedItem));

		Element element = feedItem.element;
		List<Tappable> tappables = element != null ? element.getTappables() : null;
		// A null list falls back to an empty list, so the loop never iterates over null.
		if (tappables == null) {
			tappables = CollectionsKt.emptyList();
		}
		((LinearLayout) contentBinding.buttonContainer).removeAllViews();
		for (Tappable tappable : tappables) {
			// Tappables whose type is neither "button" nor "link" add nothing.
			if (AppUtils.equalsNullable(tappable.getType(), "button")) {
				View inflate = LayoutInflater.from(view.getContext()).inflate(R.layout.simple_button_8, (LinearLayout) contentBinding.buttonContainer, false);
				Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.button);
				// The inflated layout must contain R.id.button. If it doesn't, this throws
				// NullPointerException with the resource name.
				if (button == null) {
					String resourceName = inflate.getResources().getResourceName(R.id.button);
					throw new NullPointerException("Missing required view with ID: " + resourceName);
				}
				ConstraintLayout linearLayout = (ConstraintLayout) inflate;
				button.setText(tappable.getText());
				button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
				// The final argument tells the listener which kind of view was tapped: 0 for a
				// button and 1 for a link.
				button.setOnClickListener(new TappableClickListener(this, tappable, 0));
				LinearLayout linearLayout2 = (LinearLayout) contentBinding.buttonContainer;
				linearLayout2.addView(linearLayout);
			} else if (AppUtils.equalsNullable(tappable.getType(), "link")) {
				View inflate2 = LayoutInflater.from(view.getContext()).inflate(R.layout.item_modal_text, (LinearLayout) contentBinding.buttonContainer, false);
				LinkItemBinding bind = LinkItemBinding.bind(inflate2);
				TextView textView = (TextView) bind.textView;
				textView.setText(tappable.getText());
				// Color.parseColor throws IllegalArgumentException if the configured primary color
				// string can't be parsed. The same applies to the other uses above.
				textView.setTextColor(Color.parseColor(AppConfig.primaryColor));
				LinearLayout linearLayout3 = (LinearLayout) bind.root;
				linearLayout3.setOnClickListener(new TappableClickListener(this, tappable, 1));
				LinearLayout linearLayout4 = (LinearLayout) contentBinding.buttonContainer;
				linearLayout4.addView(linearLayout3);
			}
		}
	}
}
