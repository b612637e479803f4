/*
 * Card for a redeemable points reward, bound the same way as the coins game card except that the
 * button color is chosen through backgroundColor. onFinishInflate caches the views. setUpView
 * fills them from a RedeemPointsRewardData and sets the button's color, alpha and visibility.
 * getRedeemButton exposes the button to callers.
 */
package com.torlarel.app.listItem;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.dialogs.AppConfig;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.RedeemPointsRewardData;
import com.squareup.picasso.Picasso;

public class RedeemPointsRewardItem extends RelativeLayout {

    public TextView subject, finePrint, redeemButton;
    public ImageView image;
    /**
     * Set only in the constructor, to white. setUpView compares it with white to choose between
     * this value and the configured accent color for the button.
     */
    public final int backgroundColor;

    public RedeemPointsRewardItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundColor = Color.WHITE;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        image = findViewById(R.id.imgView);
        subject = findViewById(R.id.subject);
        finePrint = findViewById(R.id.fine_print);
        redeemButton = findViewById(R.id.btn_view);
    }

    public void setUpView(RedeemPointsRewardData loyaltyRewardItem) {
        if (loyaltyRewardItem == null) {
            Toast.makeText(getContext(), "Loyalty Point data not valid, try again later", Toast.LENGTH_SHORT).show();
            return;
        }
        if (loyaltyRewardItem.getImageUrl() != null && !loyaltyRewardItem.getImageUrl().isEmpty())
            Picasso.get().load(loyaltyRewardItem.getImageUrl()).into(image);
        subject.setText(loyaltyRewardItem.getSubject());
        // Fine print visibility is not changed here, so empty text leaves the view in whatever
        // visibility the layout gave it.
        finePrint.setText(loyaltyRewardItem.getFinePrint());
        GradientDrawable background = (GradientDrawable) redeemButton.getBackground();
        redeemButton.setText(loyaltyRewardItem.getButton());
        // White means no custom color was given, so the accent color is used
        background.setColor(backgroundColor == Color.WHITE ? Color.parseColor(AppConfig.accentColor) : backgroundColor);

        // Alpha 0.25 marks a reward whose redeem prompt is null or an empty string; any non-empty
        // prompt restores full opacity.
        if (loyaltyRewardItem.getRedeemPrompt() == null || loyaltyRewardItem.getRedeemPrompt().isEmpty()) {
            redeemButton.setAlpha(0.25f);
        } else {
            redeemButton.setAlpha(1f);
        }
        if (loyaltyRewardItem.getButton() == null || loyaltyRewardItem.getButton().isEmpty()) {
            redeemButton.setVisibility(GONE);
        } else {
            redeemButton.setVisibility(VISIBLE);
        }
    }

    public TextView getRedeemButton() {
        return redeemButton;
    }
}
