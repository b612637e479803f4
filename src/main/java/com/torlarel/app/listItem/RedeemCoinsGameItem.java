/*
 * Card for one redeemable reward. onFinishInflate caches the image, subject, fine print and button
 * views, and setUpView binds a RedeemPointsRewardData to them. The button is filled with the
 * primary color, dimmed when there is no redeem prompt and hidden when it has no label.
 * getRedeemButton hands the button out so a caller can react to taps.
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

public class RedeemCoinsGameItem extends RelativeLayout {

    public TextView subject, finePrint, redeemButton;
    public ImageView image;

    public RedeemCoinsGameItem(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        // The image is loaded only for a non-empty URL; otherwise the ImageView keeps whatever
        // image it already had.
        if (loyaltyRewardItem.getImageUrl() != null && !loyaltyRewardItem.getImageUrl().isEmpty())
            Picasso.get().load(loyaltyRewardItem.getImageUrl()).into(image);
        subject.setText(loyaltyRewardItem.getSubject());
        // Null or empty fine print collapses the view with GONE so it takes no space. The text is
        // still set on the next step either way.
        if (loyaltyRewardItem.getFinePrint() == null || loyaltyRewardItem.getFinePrint().isEmpty()) {
            finePrint.setVisibility(GONE);
        } else {
            finePrint.setVisibility(VISIBLE);
        }
        finePrint.setText(loyaltyRewardItem.getFinePrint());
        // The button's background must be a GradientDrawable, or this cast throws
        // ClassCastException. Recoloring it keeps the shape defined in the layout.
        GradientDrawable background = (GradientDrawable) redeemButton.getBackground();
        redeemButton.setText(loyaltyRewardItem.getButton());
        background.setColor(Color.parseColor(AppConfig.primaryColor));

        // The button is dimmed when there is no redeem prompt
        if (loyaltyRewardItem.getRedeemPrompt() == null || loyaltyRewardItem.getRedeemPrompt().isEmpty()) {
            redeemButton.setAlpha(0.25f);
        } else {
            redeemButton.setAlpha(1f);
        }
        // Visibility is decided separately from alpha. A button with a label but no prompt shows
        // at 0.25 alpha, and a button with no label is hidden whatever the prompt.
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
