/*
 * Styles a single text link element from a feed item. Padding depends on fullWidth, and the text
 * color falls back to the app primary color when no tint is set. A fontSize of "small" gives 10sp
 * regular text with no text padding and a visible icon view. Any other size gives 14sp bold text
 * padded by the padding_8dp dimension, with the icon view gone. A non-empty icon string is loaded
 * by Glide into a DrawableTarget, the root gets a click listener, and the align string picks the
 * text gravity.
 */
package app.discounts.feed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import app.core.AppUtils;
import app.databinding.LinkItemBinding;
import app.dialogs.AppConfig;
import app.discount.ui.BindableViewHolder;
import navigation.ActionCallback;
import app.ui.click.SwitchClickListener;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.DiscountsFeedResponse;

public final class DiscountElementViewHolder extends BindableViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final LinkItemBinding binding;
    public final ActionCallback listener;
    /**
     * True gives the root equal padding on all four sides; false uses the smaller value for top
     * and bottom.
     */
    public final boolean fullWidth;

    public DiscountElementViewHolder(LinkItemBinding binding, ActionCallback listener, boolean fullWidth) {
        super((LinearLayout) binding.root);
        this.binding = binding;
        this.listener = listener;
        this.fullWidth = fullWidth;
    }

    @Override
    public final void bind(Object obj) {
        DiscountsFeedResponse.FeedItem feedItem = (DiscountsFeedResponse.FeedItem) obj;
        LinkItemBinding linkItemBinding = this.binding;
        // getDimension returns pixels as a float; the int cast truncates any fraction.
        int dimension = (int) ((LinearLayout) linkItemBinding.root).getContext().getResources().getDimension(R.dimen.padding_16dp);
        int dimension2 = (int) ((LinearLayout) linkItemBinding.root).getContext().getResources().getDimension(R.dimen.padding_8dp);
        LinearLayout linearLayout = (LinearLayout) linkItemBinding.root;
        // Starts at 0 and becomes the text padding only for non-small font sizes.
        int i = DEFAULT_INDEX;
        if (this.fullWidth) {
            linearLayout.setPadding(dimension, dimension, dimension, dimension);
        } else {
            linearLayout.setPadding(dimension, dimension2, dimension, dimension2);
        }
        TextView textView = (TextView) linkItemBinding.text;
        textView.setText(feedItem.element.getTitle());
        String tintColor = feedItem.element.getTintColor();
        if (tintColor == null) {
            tintColor = AppConfig.primaryColor;
        }
        // parseColor throws if the element's tintColor or the fallback is not a valid color
        // string.
        textView.setTextColor(Color.parseColor(tintColor));
        // setTextSize(float) is in sp units, so small text is 10sp and everything else 14sp.
        textView.setTextSize(AppUtils.equalsNullable(feedItem.element.getFontSize(), "small") ? 10.0f : 14.0f);
        textView.setTypeface(AppUtils.equalsNullable(feedItem.element.getFontSize(), "small") ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
        textView.setCompoundDrawablePadding(AppUtils.equalsNullable(feedItem.element.getFontSize(), "small") ? 0 : dimension2);
        // Example: fontSize "medium" or null is not "small", so the text is padded by dimension2
        // on every side.
        if (!AppUtils.equalsNullable(feedItem.element.getFontSize(), "small")) {
            i = dimension2;
        }
        textView.setPadding(i, i, i, i);
        ImageView imageView = (ImageView) linkItemBinding.icon;
        // The icon view is shown only for small text; other sizes leave it GONE.
        imageView.setVisibility(AppUtils.equalsNullable(feedItem.element.getFontSize(), "small") ? 0 : 8);
        String icon = feedItem.element.getIcon();
        // Loads only when the icon string is non-null and non-empty.
        if (!(icon == null || icon.length() == 0)) {
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this.itemView).load(feedItem.element.getIcon());
            request.into(new DrawableTarget(feedItem, this));
        }
        linearLayout.setOnClickListener(new SwitchClickListener(this, 18, feedItem));
        String align = feedItem.element.getAlign();
        // 17 is Gravity.CENTER, the default for null, "center" and any unrecognised value.
        int i2 = 17;
        if (align != null) {
            // Each hash case is confirmed with equals before gravity changes, so a different
            // string with the same hash keeps center.
            switch (align.hashCode()) {
                case -1383228885:
                    if (align.equals("bottom")) {
                        // 80 is Gravity.BOTTOM.
                        i2 = 80;
                        break;
                    }
                    break;
                case -1364013995:
                    align.equals("center");
                    break;
                case 3317767:
                    if (align.equals("left")) {
                        // START and END are relative, so left and right swap in right-to-left
                        // layouts.
                        i2 = GravityCompat.START;
                        break;
                    }
                    break;
                case 108511772:
                    if (align.equals("right")) {
                        i2 = GravityCompat.END;
                        break;
                    }
                    break;
            }
        }
        textView.setGravity(i2);
    }
}
