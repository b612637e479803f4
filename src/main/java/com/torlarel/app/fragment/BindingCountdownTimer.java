/*
 * Drives a once-per-second countdown display on one of two redeem screens, chosen by a screen-type
 * code given at construction. Each tick rounds the remaining time up to a whole second and writes
 * the formatted time. Once less than a quarter of the total is left, it turns the ring, labels and
 * hint red. It then sets the ring's progress as a percentage of the total. When time runs out the
 * display is zeroed and the screen's close button is clicked in code; all view work is skipped
 * while the fragment is not added.
 */
package com.torlarel.app.fragment;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.GoodtoGo.finder.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.core.AppUtils;
import databinding.BarcodeBinding;
import databinding.FragmentRedeemPatronBinding;
import androidx.core.graphics.ColorUtils;

public final class BindingCountdownTimer extends CountDownTimer {
    /**
     * Full duration in milliseconds, used as the denominator of the progress percentage and as the
     * base of the quarter-time warning threshold.
     */
    public final long totalMillis;
    /**
     * 0 selects the RedeemFragment branch with its barcode binding; any other value selects the
     * RedeemPatronFragment branch.
     */
    public final int screenType;
    /**
     * Cast to the fragment type matching screenType on every tick and at finish, so a mismatched
     * pair throws ClassCastException on the first callback.
     */
    public final androidx.fragment.app.Fragment fragment;

    public BindingCountdownTimer(long totalMillis, androidx.fragment.app.Fragment fragment, int type) {
        // The 1000 ms interval makes onTick fire about once per second; nothing here starts the
        // timer, so the caller must call start().
        super(totalMillis, 1000L);
        this.screenType = type;
        this.totalMillis = totalMillis;
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisToFinished) {
        // Rounds up to the next whole second so the display never runs a second early: 4300 ms
        // left gives ceil(4.3) = 5, so 5000 ms, while exactly 4000 stays 4000. Because of this the
        // first tick shows the full time and the percentage can reach 100.
        long roundedMillis = (long) Math.ceil(millisToFinished / 1000.0) * 1000L;
        switch (screenType) {
            case 0:
                RedeemFragment redeemFragment = (RedeemFragment) fragment;
                // A tick that arrives after the fragment is detached changes nothing.
                if (redeemFragment.isAdded()) {
                    BarcodeBinding binding8 = redeemFragment.binding;
                    if (binding8 == null) {
                        // throwUninitialized is expected to throw, and the throw null after it
                        // ends the branch with a NullPointerException even if it returns, so an
                        // added fragment with a null binding always fails here rather than later.
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    String formatCountdown = RedeemFragment.formatCountdown(redeemFragment, roundedMillis);
                    binding8.timerText.setText(formatCountdown);
                    // Switch to warning colors once less than a quarter of the time is left
                    if ((float) roundedMillis < this.totalMillis / 4) {
                        // totalMillis / 4 is integer division on the long before the comparison:
                        // with 60000 the threshold is 15000, so 15000 ms left stays normal and
                        // 14000 turns red. The red colors are reapplied on every later tick and
                        // never reset, since the remaining time only falls.
                        BarcodeBinding binding9 = redeemFragment.binding;
                        if (binding9 == null) {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                        ((CircularProgressBar) binding9.progressBar).setProgressBarColor(redeemFragment.getResources().getColor(R.color.red));
                        BarcodeBinding binding10 = redeemFragment.binding;
                        if (binding10 == null) {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                        int color6 = redeemFragment.getResources().getColor(R.color.red);
                        binding10.timerText.setTextColor(color6);
                        BarcodeBinding binding11 = redeemFragment.binding;
                        if (binding11 == null) {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                        int color7 = redeemFragment.getResources().getColor(R.color.red);
                        binding11.timerLabel.setTextColor(color7);
                        BarcodeBinding binding12 = redeemFragment.binding;
                        if (binding12 == null) {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                        ((TextView) binding12.hintText).setTextColor(redeemFragment.getResources().getColor(R.color.red));
                        // The ring's background track gets the same red with alpha 25 out of 255,
                        // a faint tint behind the red progress arc.
                        BarcodeBinding binding13 = redeemFragment.binding;
                        if (binding13 == null) {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                        ((CircularProgressBar) binding13.progressBar)
                                .setBackgroundProgressBarColor(ColorUtils.setAlphaComponent(redeemFragment.getResources().getColor(R.color.red), 25));
                    }
                    // Progress is the rounded remaining time as a float percentage of the total:
                    // 30000 of 60000 gives 50.0, so the ring empties as time runs down.
                    BarcodeBinding binding14 = redeemFragment.binding;
                    if (binding14 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    ((CircularProgressBar) binding14.progressBar).setProgress((float) roundedMillis * 100 / this.totalMillis);
                    break;
                }
                break;
            default:
                // Reached for every screenType other than 0; it mirrors the first branch using the
                // patron binding and formatMillis instead of formatCountdown.
                RedeemPatronFragment redeemPatronFragment = (RedeemPatronFragment) fragment;
                if (redeemPatronFragment.isAdded()) {
                    FragmentRedeemPatronBinding binding = redeemPatronFragment.binding;
                    if (binding == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    String formatMillis = RedeemPatronFragment.formatMillis(redeemPatronFragment, roundedMillis);
                    binding.timerText.setText(formatMillis);
                    // Switch to warning colors once less than a quarter of the time is left
                    if ((float) roundedMillis < this.totalMillis / 4) {
                        FragmentRedeemPatronBinding binding2 = redeemPatronFragment.binding;
                        if (binding2 == null) {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                        int color = redeemPatronFragment.getResources().getColor(R.color.red);
                        binding2.progressBar.setProgressBarColor(color);
                        FragmentRedeemPatronBinding binding3 = redeemPatronFragment.binding;
                        if (binding3 == null) {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                        int color2 = redeemPatronFragment.getResources().getColor(R.color.red);
                        binding3.timerText.setTextColor(color2);
                        FragmentRedeemPatronBinding binding4 = redeemPatronFragment.binding;
                        if (binding4 == null) {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                        int color3 = redeemPatronFragment.getResources().getColor(R.color.red);
                        binding4.timerLabel.setTextColor(color3);
                        FragmentRedeemPatronBinding binding5 = redeemPatronFragment.binding;
                        if (binding5 == null) {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                        int color4 = redeemPatronFragment.getResources().getColor(R.color.red);
                        binding5.hintText.setTextColor(color4);
                        FragmentRedeemPatronBinding binding6 = redeemPatronFragment.binding;
                        if (binding6 == null) {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                        // Same faint red track as the first branch, alpha 25 out of 255.
                        int d = ColorUtils.setAlphaComponent(redeemPatronFragment.getResources().getColor(R.color.red), 25);
                        binding6.progressBar.setBackgroundProgressBarColor(d);
                    }
                    FragmentRedeemPatronBinding binding7 = redeemPatronFragment.binding;
                    if (binding7 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    // Same percentage as the first branch: rounded remaining time times 100 over
                    // the total.
                    binding7.progressBar.setProgress((float) roundedMillis * 100 / this.totalMillis);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onFinish() {
        switch (this.screenType) {
            case 0:
                RedeemFragment redeemFragment = (RedeemFragment) fragment;
                if (redeemFragment.isAdded()) {
                    BarcodeBinding binding4 = redeemFragment.binding;
                    if (binding4 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    // The display is forced to zero here because the last onTick may have shown
                    // one second left when less than a full interval remained.
                    String formatCountdown = RedeemFragment.formatCountdown(redeemFragment, 0L);
                    binding4.timerText.setText(formatCountdown);
                    BarcodeBinding binding5 = redeemFragment.binding;
                    if (binding5 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    ((CircularProgressBar) binding5.progressBar).setProgress(0.0f);
                    BarcodeBinding binding6 = redeemFragment.binding;
                    if (binding6 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    // performClick runs whatever click listener the close button has, as if the
                    // user tapped it, and only after the text and progress are zeroed; a detached
                    // fragment gets no close at all.
                    binding6.closeButton.performClick();
                    return;
                }
                return;
            default:
                // Any non-zero screenType finishes the same way on the patron screen: zero text,
                // zero progress, then a programmatic close click.
                RedeemPatronFragment redeemPatronFragment = (RedeemPatronFragment) fragment;
                if (redeemPatronFragment.isAdded()) {
                    FragmentRedeemPatronBinding binding = redeemPatronFragment.binding;
                    if (binding == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    String formatMillis = RedeemPatronFragment.formatMillis(redeemPatronFragment, 0L);
                    binding.timerText.setText(formatMillis);
                    FragmentRedeemPatronBinding binding2 = redeemPatronFragment.binding;
                    if (binding2 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    binding2.progressBar.setProgress(0.0f);
                    FragmentRedeemPatronBinding binding3 = redeemPatronFragment.binding;
                    if (binding3 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    binding3.closeButton.performClick();
                    return;
                }
                return;
        }
    }
}
