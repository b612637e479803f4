/*
 * Renders a pay-at-pump feed section. bind uses Gson to parse the section's "pay_at_pump" JSON
 * member. It then shows the header, copy text and icon only when each string is non-empty. It also
 * tints the icon background with AppConfig.primaryColor, sets both texts and loads the icon with
 * Glide. A tap anywhere on the row goes to a SwitchClickListener built with selector 7 and the
 * parsed PayAtPump, which may be null.
 */
package app.discount.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialogs.AppConfig;
import app.ui.click.SwitchClickListener;

import app.core.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.torlarel.app.feed.model.PayAtPump;
import com.torlarel.app.model.Element;

import databinding.TabsBinding;

import navigation.ActionCallback;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class PayAtPumpViewHolder extends FeedItemViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final TabsBinding binding;
    public final ActionCallback callback;

    /**
     * The root is cast to FrameLayout before the null check, so a root of another type throws
     * ClassCastException. The callback may be null.
     */
    public PayAtPumpViewHolder(TabsBinding tabsBinding, Element element, ActionCallback actionCallback) {
        super((android.widget.FrameLayout) tabsBinding.getRoot());
        AppUtils.requireNonNullNamed(tabsBinding.getRoot(), "binding.root");
        this.binding = tabsBinding;
        this.callback = actionCallback;
    }

    @Override
    public final void bind(JsonObject sectionMap) {
        JsonElement pumpElement;
        String string;
        // A null section or missing member gives a null string, so Gson returns a null payAtPump,
        // and every read below checks for it.
        if (sectionMap != null && (pumpElement = sectionMap.get("pay_at_pump")) != null) {
            string = pumpElement.toString();
        } else {
            string = null;
        }
        PayAtPump payAtPump = (PayAtPump) new Gson().fromJson(string, PayAtPump.class);
        TabsBinding tabsBinding = this.binding;
        TextView textView2 = (TextView) tabsBinding.header;
        AppUtils.requireNonNullNamed(textView2, "binding.header");
        // bl2 starts true for a missing or empty header and the XOR flips it. So bl2 ends true
        // only for a non-empty header. For example, header "" gives true, then false, so n becomes
        // 8 and the header is gone.
        boolean bl2 = payAtPump != null && payAtPump.getHeader() != null && payAtPump.getHeader().length() != 0 ? false : true;
        bl2 ^= true;
        int n = 0;
        if (!bl2) {
            n = 8;
        }
        textView2.setVisibility(n);
        TextView textView3 = (TextView) tabsBinding.copy;
        AppUtils.requireNonNullNamed(textView3, "binding.copy");
        // Same two-step pattern for the copy text: a non-empty copy ends with bl2 true and n 0
        // (visible).
        bl2 = payAtPump != null && payAtPump.getCopy() != null && payAtPump.getCopy().length() != 0 ? false : true;
        bl2 ^= true;
        n = 0;
        if (!bl2) {
            n = 8;
        }
        textView3.setVisibility(n);
        ImageView imageView = (ImageView) tabsBinding.icon;
        AppUtils.requireNonNullNamed(imageView, "binding.icon");
        bl2 = payAtPump != null && payAtPump.getIcon() != null && payAtPump.getIcon().length() != 0 ? false : true;
        bl2 ^= true;
        // Gives the same result as the two blocks above in one conditional: 0 for a non-empty icon
        // URL, 8 otherwise.
        n = bl2 ? 0 : 8;
        imageView.setVisibility(n);
        ((ImageView) tabsBinding.icon).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
        ((TextView) tabsBinding.header).setText(payAtPump != null ? payAtPump.getHeader() : null);
        ((TextView) tabsBinding.copy).setText(payAtPump != null ? payAtPump.getCopy() : null);
        View view = this.itemView;
        String string2 = payAtPump != null ? payAtPump.getIcon() : null;
        ImageView imageView2 = (ImageView) tabsBinding.icon;
        RequestManager requestManager = Glide.with(view);
        requestManager.load(string2).into(imageView2);
        // The root takes taps even when header, copy and icon are all hidden. The listener
        // receives this holder, 7 and payAtPump.
        tabsBinding.getRoot().setOnClickListener(new SwitchClickListener(this, 7, payAtPump));
    }
}
