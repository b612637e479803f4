package com.instabug.survey.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * The star rating bar of rating questions: five whole stars. Changes made by the user go to the
 * {@link f_2} listener; {@link #c} sets a rating from code.
 */
public class h_2 extends AppCompatRatingBar {
    private f_2 ratingListener;

    public h_2(Context context) {
        this(context, null);
    }

    public h_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(1.0f);
        setIsIndicator(false);
        super.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (fromUser && ratingListener != null) {
                ratingListener.k0(rating);
            }
        });
    }

    public void setOnRatingBarChangeListener(f_2 listener) {
        this.ratingListener = listener;
    }

    /**
     * Shows the given rating; with notify the listener is told as for a change by the user.
     */
    public void c(float rating, boolean notify) {
        setRating(rating);
        if (notify && ratingListener != null) {
            ratingListener.k0(rating);
        }
    }
}
