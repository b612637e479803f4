/*
 * Runs a countdown for the coupon details screen that ticks about once a second. Each tick formats
 * the time left and posts it to the countdown text. When the time runs out, the countdown text is
 * hidden and the redeem button is disabled. Both callbacks work through the parent fragment's
 * binding and do nothing once the fragment is detached or its binding is gone.
 */
package com.torlarel.app.fragment;

import android.os.CountDownTimer;

import com.torlarel.app.customView.TagsView;

import app.feed.dispatch.DeferredBindRunnable;

public final class CountdownTagTimer extends CountDownTimer {
    public final boolean isLongFormat;

    public final CouponDetailsFragment parentFragment;

    public CountdownTagTimer(CouponDetailsFragment couponDetailsFragment, long millisInFuture, boolean isLongFormat) {
        super(millisInFuture, 1000L);
        this.parentFragment = couponDetailsFragment;
        this.isLongFormat = isLongFormat;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        CouponDetailsFragment couponDetailsFragment = this.parentFragment;
        if (couponDetailsFragment.isAdded() && couponDetailsFragment.binding != null) {
            // Visibility 4 is View.INVISIBLE, so the text keeps its space in the layout while the
            // button drops to half opacity and stops taking clicks.
            couponDetailsFragment.binding.countdownText.setVisibility(4);
            couponDetailsFragment.binding.redeemButton.setAlpha(0.5f);
            couponDetailsFragment.binding.redeemButton.setEnabled(false);
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        String strFormatTimeLeft = TagsView.formatTimeLeft(this.isLongFormat, millisUntilFinished);
        CouponDetailsFragment couponDetailsFragment = this.parentFragment;
        if (couponDetailsFragment.isAdded() && couponDetailsFragment.binding != null) {
            // Posting runs the update later on the view's message queue instead of inside the
            // timer callback.
            couponDetailsFragment.binding.countdownText.post(new DeferredBindRunnable(this, 15, strFormatTimeLeft));
        }
    }
}
