/*
 * Expands and collapses the fine-print text of a CouponDetailsFragment. Mode 0 expands it and any
 * other mode collapses it. The extra view passed in is shown on expand and hidden on collapse.
 * Each change ends with beginDelayedTransition on the container, which uses the default transition
 * because null is passed.
 */
package com.torlarel.app.fragment;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.transition.TransitionManager;

import com.GoodtoGo.finder.R;
import com.torlarel.app.customView.horizontalSlider.HorizontalSliderItem;

public final class ExpandTextClickListener implements View.OnClickListener {
    public final AppCompatTextView view;
    public final CouponDetailsFragment fragment;
    public final ViewGroup container;
    public final int mode;

    public ExpandTextClickListener(CouponDetailsFragment couponDetailsFragment, AppCompatTextView textView, ViewGroup viewGroup, int mode) {
        this.mode = mode;
        this.fragment = couponDetailsFragment;
        this.view = textView;
        this.container = viewGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        ViewGroup viewGroup = this.container;
        View toggleView = this.view;
        CouponDetailsFragment otherFragment = this.fragment;
        switch (mode) {
            case 0:
                // Expanding needs more than one line of text and the collapsed cap of 2 lines
                // still in place. A one-line text, or text already expanded, ignores the click.
                if (otherFragment.finePrintTextView.getLineCount() > 1 && otherFragment.finePrintTextView.getMaxLines() == 2) {
                    otherFragment.finePrintTextView.setMaxLines(Integer.MAX_VALUE);
                    // The view is given the full fine print again, replacing whatever text it held
                    // while collapsed.
                    otherFragment.finePrintTextView.setText(otherFragment.discount.getFinePrintText());
                    toggleView.setVisibility(View.VISIBLE);
                    otherFragment.finePrintTextView.setBackgroundResource(R.drawable.bottom_shadow);
                    // Expanded, the bottom padding is 60dp; collapsed it is 16dp, with 16dp on the
                    // sides in both states.
                    otherFragment.finePrintTextView.setPadding(HorizontalSliderItem.dpToPx(otherFragment.getContext(), 16), 0, HorizontalSliderItem.dpToPx(otherFragment.getContext(), 16), HorizontalSliderItem.dpToPx(otherFragment.getContext(), 60));
                    // ScrollingMovementMethod lets the expanded text scroll inside the view.
                    otherFragment.finePrintTextView.setMovementMethod(new ScrollingMovementMethod());
                    TransitionManager.beginDelayedTransition(viewGroup, null);
                    return;
                }
                return;
            default:
                otherFragment.finePrintTextView.setMovementMethod(null);
                // Setting a null movement method also makes a TextView non-clickable, so clickable
                // is restored here so the text can take the expand click again.
                otherFragment.finePrintTextView.setClickable(true);
                otherFragment.finePrintTextView.setMaxLines(2);
                otherFragment.finePrintTextView.setBackgroundResource(R.drawable.underline_item_background);
                otherFragment.finePrintTextView.setPadding(HorizontalSliderItem.dpToPx(otherFragment.getContext(), 16), 0, HorizontalSliderItem.dpToPx(otherFragment.getContext(), 16), HorizontalSliderItem.dpToPx(otherFragment.getContext(), 16));
                toggleView.setVisibility(8);
                // addMoreLink runs only after the 2-line cap is back in place.
                otherFragment.addMoreLink();
                TransitionManager.beginDelayedTransition(viewGroup, null);
                return;
        }
    }
}
