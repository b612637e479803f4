/*
 * Holder for the subscription list's non-package rows. The one-argument constructor tints a header
 * row's image with the configured primary colour. The two-argument one tints a footer's button and
 * sends its clicks through a DispatchClickListener with code 13 to the given listener.
 */
package app.carwash;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.Button;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;


import app.databinding.TabsBinding;
import app.dialogs.AppConfig;
import app.ui3.DispatchClickListener;

public final class SubscriptionHeaderHolder extends RecyclerView.ViewHolder {
    public static final int UNUSED_FLAG = 0;

    public SubscriptionHeaderHolder(TabsBinding tabsBinding) {
        super(tabsBinding.getRoot());
        ImageView imageView = (ImageView) tabsBinding.fourthView;
        imageView.setColorFilter(Color.parseColor(AppConfig.primaryColor));
    }

    public SubscriptionHeaderHolder(TabsBinding tabsBinding, FragmentContract listener) {
        super(tabsBinding.getRoot());
        Button button = (Button) tabsBinding.thirdView;
        button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
        button.setOnClickListener(new DispatchClickListener(listener, 13));
    }
}
