/*
 * Binds a feed footer made of two optional icons loaded with Glide and a text line. The text's
 * size, weight and color depend on the footer's text size value. A click anywhere on the row goes
 * to a SwitchClickListener built from this holder, kind 14 and the footer. All values come from
 * the item's footer, which must be non-null.
 */
package app.discounts.feed;

import kotlin.text.StringsKt;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.GoodtoGo.finder.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torlarel.app.feed.model.Footer;
import com.torlarel.app.model.DiscountsFeedResponse;

import app.discount.ui.BindableViewHolder;
import app.ui.click.SwitchClickListener;
import databinding.TabsBinding;
import navigation.ActionCallback;

public final class FooterViewHolder extends BindableViewHolder {
    public final TabsBinding binding;
    public final ActionCallback actionCallback;

    public static final int viewType = 0;

    public FooterViewHolder(TabsBinding binding, ActionCallback actionCallback) {
        super(binding.getRoot());
        this.binding = binding;
        this.actionCallback = actionCallback;
    }

    @Override
    public final void bind(Object obj) {
        DiscountsFeedResponse.FeedItem item = (DiscountsFeedResponse.FeedItem) obj;
        Footer footer = item.footer;

        binding.getRoot().setOnClickListener(new SwitchClickListener(this, 14, footer));
        View itemView = this.itemView;
        RequestBuilder<Drawable> request = Glide.with(itemView).load(footer.getLeftIconUrl());
        AppCompatImageView appCompatImageView = (AppCompatImageView) binding.firstView;
        request.into(appCompatImageView); // Bind the image to an ImageView
        RequestBuilder<Drawable> request2 = Glide.with(itemView).load(footer.getRightIconUrl());
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) binding.secondView;
        request2.into(appCompatImageView2);
        // Each icon is shown only when its URL is non-null. An empty string still counts as
        // present and keeps the icon visible.
        appCompatImageView.setVisibility((footer.getLeftIconUrl() != null) ? View.VISIBLE  : View.GONE);
        appCompatImageView2.setVisibility((footer.getRightIconUrl() != null) ? View.VISIBLE : View.GONE);
        TextView textView = (TextView) binding.thirdView;
        textView.setText(footer.getText());
        Resources resources;
        int colorRes;
        // The comparison is case-sensitive. Only the exact value "small" gives 10sp regular text
        // in the general text color. Any other value, including "Small" or null, gives 12sp bold
        // text in black.
        if (StringsKt.equals(footer.getTextSize(), "small", false)) {
            textView.setTextSize(10.0f);
            textView.setTypeface(Typeface.DEFAULT);
            resources = itemView.getResources();
            colorRes = R.color.RT_GENERAL_TEXT;
        } else {
            textView.setTextSize(12.0f);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            resources = itemView.getResources();
            colorRes = R.color.RT_BLACK;
        }
        // From API 23 the color is read through ResourcesCompat with no theme. Older versions use
        // the plain Resources.getColor.
        textView.setTextColor(Build.VERSION.SDK_INT >= 23 ? androidx.core.content.res.ResourcesCompat.getColor(resources, colorRes, null) : resources.getColor(colorRes));
    }

}
