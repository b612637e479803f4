/*
 * Card view for a special offer that holds six child views. onFinishInflate looks each one up,
 * checks that it is present, casts it to its expected type and stores it through the matching
 * setter. Each getter returns the stored view or fails instead of returning null, and each setter
 * checks its argument before storing it. The views are also public fields, and direct writes to
 * them skip those checks.
 */
package com.torlarel.app.listItem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AppUtils;

import com.GoodtoGo.finder.R;

public final class Specialtem extends LinearLayout {

    public static final int DEFAULT_INT = 0;

    public ImageView imageView,icon;

    public ConstraintLayout footerContainer;

    public TextView subject,body;
    public CardView specialContainer;

    public Specialtem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the field once into a local. If it is null, AppUtils.throwUninitialized is called with
     * the field name, and the trailing throw null throws NullPointerException should that call
     * return, so this getter never returns null. The other five getters follow the same pattern.
     */
    public final TextView getBody() {
        TextView textView = this.body;
        if (textView != null) {
            return textView;
        }
        AppUtils.throwUninitialized("body");
        throw null;
    }

    public final ConstraintLayout getFooterContainer() {
        ConstraintLayout constraintLayout = this.footerContainer;
        if (constraintLayout != null) {
            return constraintLayout;
        }
        AppUtils.throwUninitialized("footerContainer");
        throw null;
    }

    public final ImageView getIcon() {
        ImageView imageView = this.icon;
        if (imageView != null) {
            return imageView;
        }
        AppUtils.throwUninitialized("icon");
        throw null;
    }

    public final ImageView getImageView() {
        ImageView imageView = this.imageView;
        if (imageView != null) {
            return imageView;
        }
        AppUtils.throwUninitialized("imageView");
        throw null;
    }

    public final CardView getSpecialContainer() {
        CardView cardView = this.specialContainer;
        if (cardView != null) {
            return cardView;
        }
        AppUtils.throwUninitialized("specialContainer");
        throw null;
    }

    public final TextView getSubject() {
        TextView textView = this.subject;
        if (textView != null) {
            return textView;
        }
        AppUtils.throwUninitialized("subject");
        throw null;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Each lookup follows the same steps: find the child by id, check it is not null with the
        // id text as the message, then cast it and store it through its setter. A child of a
        // different type than expected throws ClassCastException at the cast.
        View foundView = findViewById(R.id.imgSpecial);
        AppUtils.requireNonNullConcat(foundView, "findViewById(R.id.imgSpecial)");
        setImageView((ImageView) foundView);
        View foundView2 = findViewById(R.id.footer_container);
        AppUtils.requireNonNullConcat(foundView2, "findViewById(R.id.footer_container)");
        setFooterContainer((ConstraintLayout) foundView2);
        View foundView3 = findViewById(R.id.subject);
        AppUtils.requireNonNullConcat(foundView3, "findViewById(R.id.subject)");
        setSubject((TextView) foundView3);
        View foundView4 = findViewById(R.id.body);
        AppUtils.requireNonNullConcat(foundView4, "findViewById(R.id.body)");
        setBody((TextView) foundView4);
        // The icon and container ids come from a library's R class, while the check messages name
        // them as R.id.icon and R.id.container.
        View foundView5 = findViewById(com.instabug.all.R.id.icon);
        AppUtils.requireNonNullConcat(foundView5, "findViewById(R.id.icon)");
        setIcon((ImageView) foundView5);
        View foundView6 = findViewById(com.instabug.all.R.id.container);
        AppUtils.requireNonNullConcat(foundView6, "findViewById(R.id.container)");
        setSpecialContainer((CardView) foundView6);
    }

    /**
     * Checks the argument with AppUtils.requireNonNullParameter before assigning it; the other
     * setters do the same.
     */
    public final void setBody(TextView textView) {
        AppUtils.requireNonNullParameter(textView, "<set-?>");
        this.body = textView;
    }

    public final void setFooterContainer(ConstraintLayout constraintLayout) {
        AppUtils.requireNonNullParameter(constraintLayout, "<set-?>");
        this.footerContainer = constraintLayout;
    }

    public final void setIcon(ImageView imageView) {
        AppUtils.requireNonNullParameter(imageView, "<set-?>");
        this.icon = imageView;
    }

    public final void setImageView(ImageView imageView) {
        AppUtils.requireNonNullParameter(imageView, "<set-?>");
        this.imageView = imageView;
    }

    public final void setSpecialContainer(CardView cardView) {
        AppUtils.requireNonNullParameter(cardView, "<set-?>");
        this.specialContainer = cardView;
    }

    public final void setSubject(TextView textView) {
        AppUtils.requireNonNullParameter(textView, "<set-?>");
        this.subject = textView;
    }
}
