/*
 * A CountDownTimer that ticks each second but acts only when it finishes, on one of two targets
 * chosen by the constructor. The feed view model form runs for a given time and then posts true to
 * the view model's _toastEvent. The OTP form runs 30 seconds and then makes the fragment's resend
 * button clickable and fully opaque again. Like any CountDownTimer, it runs only after start() is
 * called.
 */
package app.discount.ui;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.core.AppUtils;
import databinding.GameBinding;

import com.torlarel.app.feed.DiscountFeedViewModel;
import com.torlarel.app.login.v4.OtpVerificationV4Fragment;

public final class CountdownHandler extends CountDownTimer {
    // 0: feed view model timer, 1: OTP resend timer
    public final int kind;
    /**
     * Holds a DiscountFeedViewModel when kind is 0 and an OtpVerificationV4Fragment otherwise;
     * onFinish casts it by kind.
     */
    public final Object target;

    public CountdownHandler(long millis, DiscountFeedViewModel discountFeedViewModel) {
        // Ticks every 1000 ms, but onTick is empty, so only the finish has an effect.
        super(millis, 1_000L);
        this.kind = 0;
        this.target = discountFeedViewModel;
    }

    @Override
    public final void onFinish() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // postValue hands the value to the main thread, so observers receive it there.
            case 0:
                ((DiscountFeedViewModel) target)._toastEvent.postValue(Boolean.TRUE);
                return;
            default:
                OtpVerificationV4Fragment otpVerificationV4Fragment = (OtpVerificationV4Fragment) target;
                GameBinding gameBinding = otpVerificationV4Fragment.binding;
                // A null binding ends in throwUninitialized before the button is touched.
                if (gameBinding == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) gameBinding.resendButton).setClickable(true);
                // The binding is read and checked again before the alpha change.
                GameBinding gameBinding2 = otpVerificationV4Fragment.binding;
                if (gameBinding2 != null) {
                    ((TextView) gameBinding2.resendButton).setAlpha(1.0f);
                    return;
                } else {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    public CountdownHandler(OtpVerificationV4Fragment otpVerificationV4Fragment) {
        // 30 000 ms, so the resend button comes back after 30 seconds.
        super(30_000L, 1_000L);
        this.kind = 1;
        this.target = otpVerificationV4Fragment;
    }
}
