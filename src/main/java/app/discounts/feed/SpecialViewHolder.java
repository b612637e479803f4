/*
 * Binds a special tile from a feed item's special data. The tile image is sized to the screen
 * width minus side padding, scaled by height_ratio and divided by the row's column count. A
 * DeferredBindRunnable is posted to the image view, and debounced taps on the image and footer
 * icon go to the ActionDispatcher. When a footer exists it shows the subject in its text color,
 * the body only if non-empty, and an icon loaded by Glide only if its string is non-empty. With no
 * footer the footer container is hidden.
 */
package app.discounts.feed;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;

import app.core.AppUtils;
import app.core.dispatch.ActionDispatcher;
import app.databinding.LevelItemBinding;
import app.discount.ui.BindableViewHolder;
import app.eventloop.DimensionUtils;
import app.feed.dispatch.DeferredBindRunnable;
import app.ui.actions.FooterSpecialTapTask;
import app.ui.actions.SpecialTapAnalyticsTask;
import app.util.SdkUtils;
import app.widget.ImageLayoutParams;

import com.GoodtoGo.finder.R;
import com.torlarel.app.dialog.Footer;
import com.torlarel.app.listItem.Specialtem;
import com.torlarel.app.model.DiscountsFeedResponse;
import com.torlarel.app.model.SpecialContentData;

public final class SpecialViewHolder extends BindableViewHolder {

    public static final int DEFAULT_INDEX = 0;
    public final LevelItemBinding binding;
    public final ActionDispatcher listener;

    public SpecialViewHolder(LevelItemBinding levelItemBinding, ActionDispatcher actionDispatcher) {
        super((Specialtem) levelItemBinding.root);
        this.binding = levelItemBinding;
        this.listener = actionDispatcher;
    }

    @Override
    public final void bind(Object obj) {
        DiscountsFeedResponse.FeedItem feedItem = (DiscountsFeedResponse.FeedItem) obj;
        Specialtem specialTile = (Specialtem) binding.root;
        specialTile.getClass();
        SpecialContentData specialContent = feedItem.special;
        View imageView = specialTile.getImageView();
        // Clears any background color a previous bind left on the recycled image view.
        imageView.setBackgroundColor(0);
        float height_ratio = specialContent.getheight_ratio() == 0.0f ? 0.0f : specialContent.getheight_ratio();
        DiscountsFeedResponse.Row row = feedItem.row;
        // Full-bleed rows get square corners; other rows get a 16dp radius.
        if (row != null ? AppUtils.equalsNullable(row.fullBleed, Boolean.TRUE) : false) {
            specialTile.getSpecialContainer().setRadius(0.0f);
        } else {
            specialTile.getSpecialContainer().setRadius(DimensionUtils.dpToPx(16, specialTile.getContext()));
        }
        DiscountsFeedResponse.Row row2 = feedItem.row;
        // Defaults to one column when there is no row; a non-numeric columns value throws
        // NumberFormatException.
        int parseInt = row2 == null ? 1 : Integer.parseInt(row2.columns);
        Resources resources = specialTile.getResources();
        // One column subtracts padding_32dp from the screen width; more columns subtract
        // padding_64dp.
        float dimension = parseInt == 1 ? resources.getDimension(R.dimen.padding_32dp) : resources.getDimension(R.dimen.padding_64dp);
        // -1 is MATCH_PARENT width. Example: widthPixels 1080, dimension 84, height_ratio 0.5 and
        // 2 columns give (1080-84)*0.5/2 = 249 px high.
        ImageLayoutParams layoutParams = new ImageLayoutParams(-1, app.core.di.AppUtils.roundFloatToInt(((specialTile.getResources().getDisplayMetrics().widthPixels - dimension) * height_ratio) / parseInt));
        specialTile.getImageView().setLayoutParams(layoutParams);
        // Posting defers the work until the view has processed the new layout params set above.
        specialTile.getImageView().post(new DeferredBindRunnable(specialContent, 18, specialTile));
        ActionDispatcher actionDispatcher = this.listener;
        SdkUtils.setDebouncedClickListener(specialTile.getImageView(), new SpecialTapAnalyticsTask(actionDispatcher, specialContent, feedItem));
        Footer footer = specialContent.footer;
        // 8 is GONE, used to hide the footer container when there is no footer.
        int i = 8;
        if (footer != null) {
            specialTile.getFooterContainer().setVisibility(0);
            specialTile.getSubject().setText(specialContent.footer.getSubject());
            // parseColor throws if the footer's text_color is not a valid color string.
            specialTile.getSubject().setTextColor(Color.parseColor(specialContent.footer.getText_color()));
            if (specialContent.footer.getBody().length() > 0) {
                specialTile.getBody().setVisibility(0);
                specialTile.getBody().setText(specialContent.footer.getBody());
            } else {
                specialTile.getBody().setVisibility(8);
            }
            View icon = specialTile.getIcon();
            Footer footer2 = specialContent.footer;
            String icon2 = footer2 != null ? footer2.getIcon() : null;
            // The icon is shown only when the footer's icon string is non-null and non-empty.
            icon.setVisibility(!(icon2 == null || icon2.length() == 0) ? 0 : i);
            Footer footer3 = specialContent.footer;
            if (footer3 != null && (icon2 = footer3.getIcon()) != null) {
                if (icon2.length() > 0) {
                    com.bumptech.glide.Glide.with(specialTile.getContext()).load(icon2).into(specialTile.getIcon());
                }
            }
            SdkUtils.setDebouncedClickListener(specialTile.getIcon(), new FooterSpecialTapTask(actionDispatcher, specialContent, feedItem));
            // Returning here skips the line below that hides the footer container.
            return;
        }
        specialTile.getFooterContainer().setVisibility(i);
    }
}
