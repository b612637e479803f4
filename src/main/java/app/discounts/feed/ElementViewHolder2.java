/*
 * Binds a stat-style element. When the type is "chart" it shows a circular progress bar filled
 * from percentFull; otherwise it shows a Glide-loaded icon, tinted with the primary color when
 * iconTint is true. It then sets the subject, value and footer texts. The action icon and a
 * debounced action click are enabled only when the element has an action, and the whole root
 * always gets a debounced element click. Both clicks go through FooterActionClick and
 * FooterElementClick to this holder's listener.
 */
package app.discounts.feed;

import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.AppUtils;
import app.databinding.ChartItemBinding;
import app.dialogs.AppConfig;
import app.discount.ui.BindableViewHolder;
import androidx.core.graphics.ColorUtils;
import navigation.ActionCallback;
import kotlin.text.StringsKt;
import app.util.SdkUtils;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.torlarel.app.model.DiscountsFeedResponse;
import com.torlarel.app.model.Element;

public final class ElementViewHolder2 extends BindableViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final ChartItemBinding binding;
    public final ActionCallback listener;

    public ElementViewHolder2(ChartItemBinding binding, ActionCallback actionCallback) {
        super((FrameLayout) binding.root);
        this.binding = binding;
        this.listener = actionCallback;
    }

    @Override
    public final void bind(Object obj) {
        DiscountsFeedResponse.FeedItem item = (DiscountsFeedResponse.FeedItem) obj;
        // Exact, case-sensitive comparison; a null type falls to the icon branch.
        if (StringsKt.equals(item.element.getType(), "chart", false)) {
            ((CircularProgressBar) binding.chart).setVisibility(0);
            ((AppCompatImageView) binding.icon).setVisibility(4);
            CircularProgressBar chart = (CircularProgressBar) binding.chart;
            String percentFull = item.element.getPercentFull();
            // percentFull is a fraction, so "0.42" draws 42 and null draws 0; a non-numeric string
            // makes parseFloat throw NumberFormatException.
            chart.setProgress(percentFull != null ? Float.parseFloat(percentFull) * 100 : 0.0f);
            chart.setProgressBarColor(Color.parseColor(AppConfig.primaryColor));
            // Alpha 13 of 255, about 5% opacity, gives a faint track in the primary color.
            chart.setBackgroundProgressBarColor(ColorUtils.setAlphaComponent(Color.parseColor(AppConfig.primaryColor), 13));
        } else {
            ((CircularProgressBar) binding.chart).setVisibility(4);
            // The icon becomes visible while the chart is set INVISIBLE (4), so the two share the
            // same space.
            AppCompatImageView icon = (AppCompatImageView) binding.icon;
            icon.setVisibility(0);
            com.bumptech.glide.Glide.with(this.itemView).load(item.element.getIcon()).into(icon);
            Element element = item.element;
            // Tints only when iconTint is exactly TRUE; otherwise clearColorFilter removes a
            // filter left by an earlier bind of this recycled view.
            if (element != null ? AppUtils.equalsNullable(element.getIconTint(), Boolean.TRUE) : false) {
                // -1 - c equals ~c, so each channel v becomes v*(255-p)/255 + p: black turns into
                // the primary color and white stays white. Example: p=51 gives black 51 and white
                // 204+51=255.
                icon.setColorFilter(new LightingColorFilter(-1 - Color.parseColor(AppConfig.primaryColor), Color.parseColor(AppConfig.primaryColor)));
            } else {
                icon.clearColorFilter();
            }
        }
        binding.subject.setText(item.element.getSubject());
        binding.value.setText(item.element.getValue());
        binding.valueFooter.setText(item.element.getValueFooter());
        binding.fineFooter.setText(item.element.getFineFooter());
        TextView textView = binding.fineFooter;
        String fineFooter = item.element.getFineFooter();
        // Shown only when fineFooter is non-empty, otherwise GONE.
        textView.setVisibility(!(fineFooter != null && fineFooter.length() != 0 ? false : true) ? 0 : 8);
        AppCompatImageView actionIcon = (AppCompatImageView) binding.actionIcon;
        // INVISIBLE (4) rather than GONE keeps the icon's space when there is no action.
        actionIcon.setVisibility(item.element.getAction() != null ? 0 : 4);
        if (item.element.getAction() != null) {
            LinearLayout actionContainer = (LinearLayout) binding.actionContainer;
            SdkUtils.setDebouncedClickListener(actionContainer, new FooterActionClick(this, item));
        } else {
            LinearLayout actionContainer = (LinearLayout) binding.actionContainer;
            // Removes any listener from a previous bind and marks the container not clickable, so
            // taps fall through when there is no action.
            actionContainer.setOnClickListener(null);
            actionContainer.setClickable(false);
        }
        FrameLayout root = (FrameLayout) binding.root;
        // The root is always clickable, whatever the element type.
        SdkUtils.setDebouncedClickListener(root, new FooterElementClick(this, item));
    }
}
