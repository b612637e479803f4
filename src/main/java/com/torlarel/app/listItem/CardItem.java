/*
 * Renders a loyalty card from a CardData. onFinishInflate looks up the child views once after
 * inflation, and setupView fills them, so setupView must only run after inflation. The logo loads
 * through Glide, the points counter appears only when the data asks for it, and the fine print is
 * hidden when it has no text.
 */
package com.torlarel.app.listItem;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.GoodtoGo.finder.R;
import com.bumptech.glide.Glide;
import com.torlarel.app.model.CardData;

import app.ui.actions.BaseSummonView;

import app.dialogs.AppConfig;

public class CardItem extends BaseSummonView {

    public ImageView logoImage;
    public TextView receivedText;
    public TextView thresholdText;
    public TextView subjectText;
    public TextView finePrintText;
    public ImageView photoImage;
    public ConstraintLayout container;

    public CardItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        logoImage = findViewById(R.id.iv_logo);
        receivedText = findViewById(R.id.tv_received);
        thresholdText = findViewById(R.id.txtThreshold);
        subjectText = findViewById(R.id.tv_subject);
        finePrintText = findViewById(R.id.tv_desc);
        photoImage = findViewById(R.id.img);
        // This id comes from a different package's R class than the other views in this item.
        container = findViewById(com.instabug.all.R.id.container);
    }

    public void setupView(CardData data) {
        setVisibility(VISIBLE);

        Glide.with(this).load(data.getImageURL()).into(logoImage);
        // Color.parseColor throws IllegalArgumentException if primaryColor is not a valid color
        // string.
        photoImage.setColorFilter(Color.parseColor(AppConfig.primaryColor));
        // Received and threshold sit in separate views, so 3 received and a threshold of 10 read
        // together as "3/10".
        receivedText.setText(String.format("%d/", data.getPointsReceived()));
        thresholdText.setText(String.valueOf(data.getPointsThreshold()));
        subjectText.setText(data.getSubject());
        finePrintText.setText(data.getFinePrint());
        container.setVisibility(data.getShowCounter() ? VISIBLE : GONE);
        // Null or empty fine print is hidden with GONE, so it takes no space in the layout.
        finePrintText.setVisibility(data.getFinePrint() == null || data.getFinePrint().isEmpty() ? GONE : VISIBLE);
    }
}
