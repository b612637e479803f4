/*
 * Row for one loyalty activity entry: onFinishInflate caches the amount, date and address text
 * views, and setUpView copies the three matching values from a LoyaltyActivity into them.
 */
package com.torlarel.app.listItem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.LoyaltyActivity;

public class LoyaltyPointItem extends RelativeLayout {

    public TextView amount, date, address;

    public LoyaltyPointItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        amount = findViewById(R.id.tv_amount);
        date = findViewById(R.id.tv_date);
        address = findViewById(R.id.tv_address);
    }

    /**
     * On null input a toast is shown and the views keep their previous text. Otherwise each
     * getter's value goes to setText unchanged.
     */
    public void setUpView(LoyaltyActivity loyaltyItem) {
        if (loyaltyItem == null) {
            Toast.makeText(getContext(), "Loyalty Point data not valid, try again later", Toast.LENGTH_SHORT).show();
            return;
        }
        amount.setText(loyaltyItem.getAmount());
        date.setText(loyaltyItem.getDate());
        address.setText(loyaltyItem.getAddress());
    }
}
