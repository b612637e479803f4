/*
 * Binds a redeemable reward. Glide loads the element image, the subject and button text are set,
 * and the redeem button is tinted with AppConfig.primaryColor, with clicks routed through
 * SwitchClickListener with code 17. Up to two info lines then fill the first and second rows with
 * their copy and icons.
 */
package app.discounts.feed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialogs.AppConfig;
import app.discount.ui.BindableViewHolder;
import app.ui.click.SwitchClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.torlarel.app.listItem.RedeemPointsRewardItem;
import com.torlarel.app.model.DiscountsFeedResponse.FeedItem;
import com.torlarel.app.model.LinesItem;

import java.util.List;

import navigation.ActionCallback;
import databinding.ElementItemBinding;

public final class RewardViewHolder extends BindableViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ElementItemBinding binding;
    public final ActionCallback listener;

    public RewardViewHolder(ElementItemBinding elementItemBinding, ActionCallback actionCallback) {
        super((RedeemPointsRewardItem) elementItemBinding.root);
        this.binding = elementItemBinding;
        this.listener = actionCallback;
    }

    @Override
    public final void bind(Object obj) {
        FeedItem feedItem = (FeedItem) obj;
        View view = this.itemView;
        // Glide.with(view) ties the request to the host that owns this item view.
        RequestBuilder<Drawable> requestBuilder = Glide.with(view).load(feedItem.element.getImage());
        ElementItemBinding binding = this.binding;
        requestBuilder.into((ImageView) binding.image);
        ((TextView) binding.subject).setText(feedItem.element.getSubject());
        ((TextView) binding.redeemButton).setText(feedItem.element.getButtonText());
        TextView textView = (TextView) binding.redeemButton;
        textView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
        textView.setOnClickListener(new SwitchClickListener(this, 17, feedItem));
        List<LinesItem> lines =
                feedItem.element.getLines();
        LinearLayout linearLayout = (LinearLayout) binding.firstLine;
        // A list of one or two lines fills the first row, from index 0. firstLine, the second
        // row's container, is then GONE for one line and VISIBLE for two. Lists of any other size
        // leave firstLine as it was.
        if (lines != null && (lines.size() == 1 || lines.size() == 2)) {
            List<LinesItem> lines2 =
                    feedItem.element.getLines();
            // When the list has zero or three or more lines, neither row block runs, so copy and
            // icons set by an earlier bind stay on a recycled holder.
            LinesItem copyLine = lines2 != null ? lines2.get(0) : null;
            ((TextView) binding.firstCopy).setText(copyLine != null ? copyLine.getCopy() : null);
            RequestManager requestManager = Glide.with(view);
            List<LinesItem> iconLines =
                    feedItem.element.getLines();
            LinesItem iconLine = iconLines != null ? iconLines.get(0) : null;
            requestManager.load(iconLine != null ? iconLine.getIcon() : null)
                    .into((ImageView) binding.firstIcon);
            linearLayout.setVisibility(lines.size() == 1 ? 8 : 0);
        }
        List<LinesItem> lines3 =
                feedItem.element.getLines();
        // Only a list of exactly two lines fills the second row, and only from index 1. Index 0 is
        // shown in the first row.
        if (lines3 != null && lines3.size() == 2) {
            List<LinesItem> lines4 =
                    feedItem.element.getLines();
            LinesItem copyLine = lines4 != null ? lines4.get(1) : null;
            ((TextView) binding.secondCopy).setText(copyLine != null ? copyLine.getCopy() : null);
            RequestManager requestManager = Glide.with(view);
            List<LinesItem> iconLines =
                    feedItem.element.getLines();
            LinesItem iconLine = iconLines != null ? iconLines.get(1) : null;
            // Loading into an ImageView replaces any earlier Glide request on it, so a recycled
            // row shows the new icon rather than the old one.
            requestManager.load(iconLine != null ? iconLine.getIcon() : null)
                    .into((ImageView) binding.secondIcon);
        }
    }
}
