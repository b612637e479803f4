/*
 * Binds a price card. The image height is the screen width minus padding_32dp, times the element's
 * height ratio, and DeferredBindRunnable is posted to the image view to finish the image later.
 * Fine print, price and amount fine print are shown or hidden by their content and coloured with
 * the price's foreground colour, which defaults to AppConfig.primaryColor. The action button takes
 * its colours and text from the element, and its clicks go through SwitchClickListener with code
 * 16.
 */
package app.discounts.feed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import timber.log.Timber;

import app.dialogs.AppConfig;
import app.discount.ui.BindableViewHolder;
import app.feed.dispatch.DeferredBindRunnable;
import app.ui.click.SwitchClickListener;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.DiscountsFeedResponse.FeedItem;

import navigation.ActionCallback;
import databinding.ToolbarBinding;
import kotlin.text.StringsKt;

public final class PriceViewHolder extends BindableViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ToolbarBinding binding;
    public final ActionCallback listener;

    public PriceViewHolder(
            ToolbarBinding toolbarBinding,
            ActionCallback actionCallback) {
        super((FrameLayout) toolbarBinding.root);
        this.binding = toolbarBinding;
        this.listener = actionCallback;
    }

    @Override
    public final void bind(Object obj) {
        FeedItem feedItem = (FeedItem) obj;
        Float heightRatio =
                feedItem.element.getHeightRatio();
        // A ratio of exactly zero falls back to 0.9, a missing one to zero
        float ratio = 0.0f;
        if (heightRatio != null && heightRatio == 0.0f) {
            ratio = 0.9f;
        } else {
            Float heightRatio2 = feedItem.element.getHeightRatio();
            if (heightRatio2 != null) {
                ratio = heightRatio2;
            }
        }
        ToolbarBinding toolbarBinding = this.binding;
        float dimension = ((FrameLayout) toolbarBinding.root).getResources().getDimension(R.dimen.padding_32dp);
        FrameLayout root = (FrameLayout) toolbarBinding.root;
        // Full width (-1), with a height such as (1080 − 96) × 0.5 = 492 px for a 1080 px screen,
        // 96 px of padding and a ratio of 0.5. A missing ratio gives a height of 0.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1,
                (int) ((root.getResources().getDisplayMetrics().widthPixels - dimension) * ratio));
        String.valueOf((root.getResources().getDisplayMetrics().widthPixels - dimension) * ratio);
        Timber.d("image height", new Object[0]);
        AppCompatImageView imageView = (AppCompatImageView) toolbarBinding.image;
        imageView.setLayoutParams(layoutParams);
        // Posting queues the runnable on the image view's message queue, so it runs after this
        // bind returns rather than inline.
        imageView.post(new DeferredBindRunnable(feedItem, 14, this));
        TextView textView = (TextView) toolbarBinding.finePrint;
        String finePrint =
                feedItem.element.getFinePrint();
        // Null or blank fine print hides the view as GONE (8).
        textView.setVisibility((finePrint == null || StringsKt.isBlank(finePrint)) ? 8 : 0);
        ((TextView) textView).setText(feedItem.element.getFinePrint());
        ConstraintLayout constraintLayout = (ConstraintLayout) toolbarBinding.background;
        String foregroundColor =
                feedItem.element.getPrice().getForegroundColor();
        if (foregroundColor == null) {
            foregroundColor = AppConfig.primaryColor;
        }
        // The card background is tinted with the price's foreground colour, the same colour later
        // used for the price text and amount fine print.
        constraintLayout.setBackgroundTintList(
                ColorStateList.valueOf(Color.parseColor(foregroundColor)));
        String foregroundColor2 =
                feedItem.element.getPrice().getForegroundColor();
        if (foregroundColor2 == null) {
            foregroundColor2 = AppConfig.primaryColor;
        }
        int parseColor = Color.parseColor(foregroundColor2);
        TextView textView2 = toolbarBinding.price;
        textView2.setTextColor(parseColor);
        textView2.setText(feedItem.element.getPrice().getText());
        TextView textView3 = (TextView) toolbarBinding.amountFinePrint;
        String finePrint2 =
                feedItem.element.getPrice().getFinePrint();
        textView3.setVisibility((finePrint2 == null || StringsKt.isBlank(finePrint2)) ? 8 : 0);
        ((TextView) textView3).setText(feedItem.element.getPrice().getFinePrint());
        String foregroundColor3 =
                feedItem.element.getPrice().getForegroundColor();
        if (foregroundColor3 == null) {
            foregroundColor3 = AppConfig.primaryColor;
        }
        textView3.setTextColor(Color.parseColor(foregroundColor3));
        Button button = (Button) toolbarBinding.actionButton;
        // Unlike the price colours, the button's colours have no fallback and are parsed exactly
        // as the element gives them.
        button.setBackgroundTintList(
                ColorStateList.valueOf(
                        Color.parseColor(
                                feedItem.element.getActionButton().getBackgroundColor())));
        button.setTextColor(
                Color.parseColor(
                        feedItem.element.getActionButton().getTextColor()));
        button.setText(feedItem.element.getActionButton().getText());
        button.setOnClickListener(
                new SwitchClickListener(
                        this, 16,
                        feedItem));
    }
}
