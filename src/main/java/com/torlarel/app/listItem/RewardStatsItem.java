package com.torlarel.app.listItem;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlarel.app.fragment.MultiActionClickListener;
import com.torlarel.app.model.HeaderBaseData;

import java.util.List;

import app.dialogs.AppConfig;
import app.loyalty.LoyaltyRepository;
import app.ui.actions.InjectableLinearLayout;
import callbacks.HeaderClickCallback;

/**
 * The row of reward stats in the feed and loyalty headers: one column per sub-header, its title
 * (the value, e.g. the points) over its subtitle (the label). A tap on a column sends its
 * sub-header to the listener; a tap elsewhere on the row sends the row.
 */
public class RewardStatsItem extends InjectableLinearLayout {
    /**
     * Read by the click listener as a plain class constant.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * MultiActionClickListener types: a tap on one sub-header, a tap on the whole row.
     */
    private static final int CLICK_SUB_HEADER = 6;
    private static final int CLICK_ROW = 7;

    public LoyaltyRepository loyaltyRepository;

    public RewardStatsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Shows the sub-headers, replacing what was shown before.
     */
    public final void bind(List<HeaderBaseData.SubHeaderData> subHeaders, HeaderClickCallback listener) {
        removeAllViews();
        setOnClickListener(new MultiActionClickListener(listener, CLICK_ROW, this));
        if (subHeaders == null) {
            return;
        }
        int color = Color.parseColor(AppConfig.primaryColor);
        for (HeaderBaseData.SubHeaderData data : subHeaders) {
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER);
            TextView title = new TextView(getContext());
            title.setText(data.getTitle());
            title.setTextColor(color);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            title.setGravity(Gravity.CENTER);
            column.addView(title);
            TextView subtitle = new TextView(getContext());
            subtitle.setText(data.getSubtitle());
            subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            subtitle.setGravity(Gravity.CENTER);
            column.addView(subtitle);
            column.setOnClickListener(new MultiActionClickListener(listener, CLICK_SUB_HEADER, data));
            addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
