/*
 * Fills a compact link card from a feed item's compactLink. It shows the subject tinted with the
 * app's primary color, the body, and an icon loaded by Glide on a primary-tinted background. It
 * also routes root clicks through SwitchClickListener. The subject and body views are hidden when
 * their text is null or empty.
 */
package app.discounts.feed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.ContentBinding;
import app.dialogs.AppConfig;
import app.discount.ui.BindableViewHolder;
import navigation.ActionCallback;
import app.ui.click.SwitchClickListener;

import com.torlarel.app.feed.model.CompactLink;
import com.torlarel.app.model.DiscountsFeedResponse;

public final class CompactLinkViewHolder extends BindableViewHolder {

    public static final int DEFAULT_INDEX = 0;
    public final ContentBinding binding;
    public final ActionCallback listener;

    public CompactLinkViewHolder(ContentBinding contentBinding, ActionCallback actionCallback) {
        super(contentBinding.getRoot());
        this.binding = contentBinding;
        this.listener = actionCallback;
    }

    @Override
    public final void bind(Object obj) {
        CompactLink item = ((DiscountsFeedResponse.FeedItem) obj).compactLink;
        ContentBinding binding = this.binding;
        ((TextView) binding.subject).setText(item.getSubject());
        ((TextView) binding.subject).setTextColor(Color.parseColor(AppConfig.primaryColor));
        ((TextView) binding.body).setText(item.getBody());
        TextView textView = (TextView) binding.subject;
        String subject = item.getSubject();
        // 0 is VISIBLE and 8 is GONE: a null or empty subject hides the view so it takes no space;
        // the body below follows the same rule.
        textView.setVisibility(!(subject != null && subject.length() != 0 ? false : true) ? 0 : 8);
        TextView textView2 = (TextView) binding.body;
        String body = item.getBody();
        textView2.setVisibility(!(body != null && body.length() != 0 ? false : true) ? 0 : 8);
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this.itemView).load(item.getIcon());
        ImageView imageView = (ImageView) binding.icon;
        request.into(imageView);
        // The tint applies to the icon's background, not the loaded image.
        imageView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
        // The click handler keeps this holder and the link item bound at this moment, so a rebind
        // installs a new one.
        binding.getRoot().setOnClickListener(new SwitchClickListener(this, 13, item));
    }
}
