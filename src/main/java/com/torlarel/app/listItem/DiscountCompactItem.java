/*
 * Binds a compact discount row from a feed item. onFinishInflate caches the child views. bind
 * fills text and banner, dims and disables the row when the item's settings mark it
 * interactive-disabled, and wires the row click (MultiActionClickListener, code 4) and the toggle
 * click (ActionClickListener, code 3) to the same ActionCallback. updateToggle writes the
 * interactive_set flag into the item's settings and restyles the toggle, so the item and the
 * toggle show the same state after each call.
 */
package com.torlarel.app.listItem;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.GoodtoGo.finder.R;
import com.torlarel.app.customView.TagsView;
import com.torlarel.app.fragment.MultiActionClickListener;
import com.torlarel.app.model.DiscountsFeedResponse;
import com.squareup.picasso.Picasso;

import app.dialogs.AppConfig;

import navigation.ActionCallback;

import app.ui3.ActionClickListener;

public class DiscountCompactItem extends FrameLayout {

    public ImageView bannerImage;
    public TextView subjectText;
    public TextView finePrintText;
    public LinearLayout waitContainer;
    public CheckBox toggleButton;
    public TagsView tagsView;

    public final void bind(DiscountsFeedResponse.FeedItem item, ActionCallback listener, boolean isFavorite) {
        setOnClickListener(new MultiActionClickListener(listener,4,item));
        // A null or empty banner URL clears the image with resource 0, so a reused row does not
        // keep an earlier banner.
        if (item.discountData.getBannerURL() != null && !item.discountData.getBannerURL().isEmpty()) {
            Picasso.get().load(item.discountData.getBannerURL()).into(bannerImage);
        } else {
            bannerImage.setImageResource(0);
        }
        subjectText.setText(item.discountData.getDescription());
        finePrintText.setText(item.discountData.getHeadline());
        toggleButton.setVisibility(isFavorite ? VISIBLE : GONE);
        // Disabled items are drawn at half opacity, and the row and toggle are made unclickable
        // below.
        setAlpha(item.discountData.settings.interactive_disabled ? 0.5f : 1.0f);

        // set ToggleButton
        updateToggle(item , item.discountData.settings.interactive_set);

        toggleButton.setVisibility(VISIBLE);
        waitContainer.setVisibility(GONE);

        setClickable(!item.discountData.settings.interactive_disabled);
        toggleButton.setEnabled(!item.discountData.settings.interactive_disabled);
        toggleButton.setOnClickListener(
                new ActionClickListener(this,this,item,listener,3));
        if (item.discountData.getStatisticsData() != null) {
            // endTime is zeroed on the statistics object before TagsView receives it; without
            // statistics, bindStatistics is given null.
            item.discountData.getStatisticsData().endTime = 0;
        }
        tagsView.bindStatistics(item.discountData.getStatisticsData());
    }
    public final void updateToggle(DiscountsFeedResponse.FeedItem item , boolean interactiveSet){
        // The flag is stored in the item's settings before the toggle is restyled, so a later bind
        // of the same item starts from this value.
        item.discountData.settings.interactive_set = interactiveSet;
        // index 1 is the top drawable
        toggleButton.getCompoundDrawables()[1].setColorFilter(interactiveSet ?
                Color.parseColor(AppConfig.primaryColor):getResources().getColor(R.color.RT_GENERAL_TEXT), PorterDuff.Mode.SRC_IN);
        // Label, tint and text color all follow interactiveSet: "Added" in the primary color, or
        // "Add" in the general text color.
        toggleButton.setText(interactiveSet?"Added":"Add");
        toggleButton.setTextColor(interactiveSet?Color.parseColor(AppConfig.primaryColor):getResources().getColor(R.color.RT_GENERAL_TEXT));
        toggleButton.setChecked(interactiveSet);

    }

    public DiscountCompactItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        bannerImage = findViewById(R.id.imgView);
        subjectText = findViewById(R.id.subject);
        finePrintText = findViewById(R.id.fine_print);
        waitContainer = findViewById(R.id.waitState);
        toggleButton = findViewById(R.id.toggleButton);
        tagsView = findViewById(R.id.tags);
    }
    public static final int DEFAULT_VALUE = 0;
}
