/*
 * Shows an empty-state message, hiding the header or description on its own whenever its text is
 * null or empty.
 */
package com.torlarel.app.listItem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.GoodtoGo.finder.R;

public class EmptyItem extends FrameLayout {

    public TextView headerText;
    public TextView descriptionText;


    public EmptyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        headerText = findViewById(R.id.tv_empty_header);
        descriptionText = findViewById(R.id.tv_empty_desc);
    }

    /**
     * Each view is made visible again when it has text, so a reused item does not stay hidden from
     * an earlier call.
     */
    public final void showHeaderAndDescription(String header, String description) {
        if (header == null || header.isEmpty()) {
            headerText.setVisibility(GONE);
        } else {
            headerText.setVisibility(VISIBLE);
            headerText.setText(header);
        }
        if (description == null || description.isEmpty()) {
            descriptionText.setVisibility(GONE);
        } else {
            descriptionText.setVisibility(VISIBLE);
            descriptionText.setText(description);
        }
    }
}
