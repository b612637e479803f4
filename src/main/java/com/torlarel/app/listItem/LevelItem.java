/*
 * Renders one loyalty tier row. onFinishInflate caches the child views once the layout is
 * inflated, and setUpView later fills them from a LevelData: it loads the image with Picasso,
 * shows a tinted check icon only for tiers whose set flag is true, and rebuilds one description
 * row per description entry. setUpView dereferences every cached view, so it depends on
 * onFinishInflate having run first.
 */
package com.torlarel.app.listItem;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.dialogs.AppConfig;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.LevelData;
import com.torlarel.app.model.LevelDescriptionData;
import com.squareup.picasso.Picasso;

public class LevelItem extends RelativeLayout {

    public TextView title, subject;
    public ImageView image, statusIcon;
    public LinearLayout descriptionContainer;

    public LevelItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        title = findViewById(R.id.level);
        subject = findViewById(R.id.subject);
        statusIcon = findViewById(R.id.icon_set);
        image = findViewById(com.instabug.all.R.id.image);
        descriptionContainer = findViewById(R.id.descriptionContainer);
    }

    /**
     * A null item shows a short toast and returns before touching any view, so the row keeps
     * whatever it displayed before.
     */
    public void setUpView(LevelData loyaltyItem) {
        if (loyaltyItem == null) {
            Toast.makeText(getContext(), "Loyalty Point data not valid, try again later", Toast.LENGTH_SHORT).show();
            return;
        }
        Picasso.get().load(loyaltyItem.getImageUrl()).into(image);
        title.setText(loyaltyItem.getTitle());
        subject.setText(loyaltyItem.getSubject());
        // getSet is a nullable Boolean. Null and false both hide the icon with INVISIBLE, which
        // keeps its space in the layout, and only true shows the check icon.
        if (loyaltyItem.getSet() == null) {
            statusIcon.setVisibility(INVISIBLE);
        } else {
            if (loyaltyItem.getSet() != null && loyaltyItem.getSet()) {
                statusIcon.setImageResource(R.drawable.ic_check_circle);
                statusIcon.setVisibility(VISIBLE);
                // SRC_IN keeps the drawable's shape and fills it with the configured primary
                // color. Color.parseColor throws IllegalArgumentException if that string is not a
                // valid color.
                statusIcon.setColorFilter(Color.parseColor(AppConfig.primaryColor), PorterDuff.Mode.SRC_IN);
            } else {
                statusIcon.setVisibility(INVISIBLE);
            }
        }

        // Clearing first stops rows from piling up when the same view is bound again: binding a
        // tier with 3 descriptions twice still shows 3 rows, not 6.
        descriptionContainer.removeAllViews();
        if (loyaltyItem.getDescription() != null && loyaltyItem.getDescription().size() > 0) {
            descriptionContainer.setVisibility(VISIBLE);
            for (int i = 0; i < loyaltyItem.getDescription().size(); i++) {
                // With attachToRoot false, the inflater returns the row itself with layout params
                // generated by the container, and the addView below attaches it.
                LinearLayout childView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_loyalty_tier_description, descriptionContainer, false);
                TextView textView = childView.findViewById(R.id.description);
                textView.setText(((LevelDescriptionData) loyaltyItem.getDescription().get(i)).getField());
                descriptionContainer.addView(childView);
            }
        }

    }
}
