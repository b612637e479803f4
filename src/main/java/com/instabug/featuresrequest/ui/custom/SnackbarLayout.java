package com.instabug.featuresrequest.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Body of the feature-request snackbar: the message (a) on the left and the action button (b) on
 * the right. The show and hide animations fade these two children.
 */
public class SnackbarLayout extends LinearLayout {
    /** Message text. */
    public TextView a;
    /** Action button. */
    public Button b;

    public SnackbarLayout(Context context) {
        this(context, null);
    }

    public SnackbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        a = new TextView(context);
        a.setMaxLines(2);
        addView(a, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        b = new Button(context);
        b.setVisibility(GONE);
        addView(b, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
