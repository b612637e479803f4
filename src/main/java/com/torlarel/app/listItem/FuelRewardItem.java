/*
 * Shows a fuel rewards summary from FuelRewardsData, with child views looked up in onFinishInflate
 * before setUpView runs. setUpView colors key texts with the accent and primary colors and always
 * fills the current-discount section. The recent-activity and market-basket sections are filled
 * only when their data is present. A null section hides its card instead, and when the basket is
 * missing the current-discount views are centered. Null data shows a toast and leaves every view
 * unchanged.
 */
package com.torlarel.app.listItem;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.GoodtoGo.finder.R;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.torlarel.app.model.FuelRewardsData;

import app.dialogs.AppConfig;

public class FuelRewardItem extends RelativeLayout {

    public TextView discountText;
    public TextView labelText;
    public TextView finePrintText;
    public TextView recentDiscountText;
    public TextView recentLabelText;
    public TextView recentFinePrintText;
    public TextView currentAmountText;
    public TextView maxAmountText;
    public TextView basketFinePrintText;
    public TextView moreText;
    public TextView currentDiscountText;
    public DonutProgress donutProgress;
    public LinearLayout recentContainer;
    public LinearLayout priceContainer;
    public CardView basketCard;
    public CardView recentCard;

    public FuelRewardItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the ll_recent LinearLayout, not the recentCard CardView field.
     */
    public LinearLayout getRecentCard() {
        return recentContainer;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        discountText = findViewById(R.id.discount);
        labelText = findViewById(R.id.label);
        finePrintText = findViewById(R.id.fine_print);
        recentDiscountText = findViewById(R.id.discount_recent);
        recentLabelText = findViewById(R.id.label_recent);
        recentFinePrintText = findViewById(R.id.fine_print_label);
        currentAmountText = findViewById(R.id.current_amount);
        maxAmountText = findViewById(R.id.max_amount);
        basketFinePrintText = findViewById(R.id.fine_print_basket);
        donutProgress = findViewById(R.id.donut_progress);
        recentContainer = findViewById(R.id.ll_recent);
        basketCard = findViewById(R.id.basket_container);
        recentCard = findViewById(R.id.recent_activity_container);
        priceContainer = findViewById(R.id.ll_price);
        currentDiscountText = findViewById(R.id.curr_disc_txt);
        moreText = findViewById(R.id.tv_more);
    }

    public void setUpView(FuelRewardsData data) {
        if (data == null) {
            Toast.makeText(getContext(), "Loyalty Point data not valid, try again later", Toast.LENGTH_SHORT).show();
            return;
        }
        // Color.parseColor throws if accentColor or primaryColor is not a valid color string.
        discountText.setTextColor(Color.parseColor(AppConfig.accentColor));
        recentDiscountText.setTextColor(Color.parseColor(AppConfig.accentColor));
        currentAmountText.setTextColor(Color.parseColor(AppConfig.accentColor));
        labelText.setTextColor(Color.parseColor(AppConfig.accentColor));
        // Unlike recent activity and basket, the current discount has no null check, so it must be
        // present.
        discountText.setText(data.getCurrentDiscount().getDiscount());
        labelText.setText(data.getCurrentDiscount().getLabel());
        finePrintText.setText(data.getCurrentDiscount().getFinePrint());
        donutProgress.setFinishedStrokeColor(Color.parseColor(AppConfig.primaryColor));
        moreText.setTextColor(Color.parseColor(AppConfig.primaryColor));
        if (data.getRecentActivity() != null) {
            recentDiscountText.setText(data.getRecentActivity().getDiscount());
            recentLabelText.setText(data.getRecentActivity().getLabel());
            recentFinePrintText.setText(data.getRecentActivity().getFinePrint());
        } else {
            // This method only hides these cards and never sets them back to VISIBLE, so they keep
            // whatever visibility the layout or an earlier call gave them.
            recentCard.setVisibility(GONE);
        }
        if (data.getMarketBasket() != null) {
            currentAmountText.setText(data.getMarketBasket().getCurrentAmount());
            maxAmountText.setText(data.getMarketBasket().getMaxAmount());
            basketFinePrintText.setText(data.getMarketBasket().getFinePrint());
            // percentFull is parsed as a fraction and scaled: "0.35" becomes 35. A null or
            // non-numeric string throws from parseFloat.
            donutProgress.setProgress(Float.parseFloat(data.getMarketBasket().getPercentFull()) * 100);
        } else {
            basketCard.setVisibility(GONE);
            // With the basket card gone, the fine print, price row and current-discount label are
            // centered in the space that is left.
            finePrintText.setGravity(Gravity.CENTER);
            priceContainer.setGravity(Gravity.CENTER);
            currentDiscountText.setGravity(Gravity.CENTER);
        }
    }
}
