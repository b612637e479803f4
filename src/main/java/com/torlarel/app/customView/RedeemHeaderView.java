/*
 * Fills a discount header from a DiscountData. setUpView looks up its child views by id, loads the
 * banner with Glide, passes the statistics to a TagsView, hides its timer, and fills the
 * description, the HTML fine print and the headline.
 */
package com.torlarel.app.customView;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.GoodtoGo.finder.R;
import com.bumptech.glide.Glide;
import com.torlarel.app.model.DiscountData;

public class RedeemHeaderView extends RelativeLayout {

    public ImageView bannerImage;
    public TextView discountText;
    public TextView finePrintText;
    public TextView headlineText;

    public RedeemHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Views are looked up on each call, so the layout's children must already exist; with null
     * data it stops after the lookup. Empty fine print or headline is set to GONE, and nothing
     * here makes them visible again. getHeadline must not return null, since isEmpty is called on
     * it directly.
     */
    public void setUpView(DiscountData discountData) {
        bannerImage = findViewById(R.id.iv_banner);
        discountText = findViewById(R.id.tv_discount);
        finePrintText = findViewById(R.id.tv_fine_print);
        TagsView tagsView = findViewById(R.id.v_tags);
        headlineText = findViewById(R.id.tv_headline);

        if (discountData == null) return;
        if (discountData.getBannerURL() != null && !discountData.getBannerURL().isEmpty()) {
            Glide.with(getContext()).load(discountData.getBannerURL()).into(bannerImage);
        }
        tagsView.bindStatistics(discountData.getStatisticsData());
        discountText.setText(discountData.getDescription());
        if (discountData.getFinePrintText() != null) {
            finePrintText.setText(Html.fromHtml(discountData.getFinePrintText()));
        }
        tagsView.findViewById(R.id.tv_timer).setVisibility(INVISIBLE);
        if (discountData.getFinePrintText() == null || discountData.getFinePrintText().isEmpty()) {
            finePrintText.setVisibility(GONE);
        }
        if (discountData.getHeadline().isEmpty()) {
            headlineText.setVisibility(GONE);
        } else {
            headlineText.setText(discountData.getHeadline());
        }
    }
}
