/*
 * Suspension frame for OtpVerificationFragment.verifyOtp: it stores the owning fragment, and when
 * resumed it records the result and calls verifyOtp again with itself.
 */
package app.login2;

import android.app.Dialog;

import com.torlarel.app.login.v3.OtpVerificationFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class OtpVerificationContinuation extends ContinuationImpl {
    public OtpVerificationFragment fragment;
    public Dialog dialog;
    public int resultLabel;
    public final OtpVerificationFragment owner;
    public Object result;

    public OtpVerificationContinuation(OtpVerificationFragment otpVerificationFragment, Continuation continuation) {
        super(continuation);
        this.owner = otpVerificationFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of resultLabel flags this frame as resumed before verifyOtp is
        // re-entered, so verifyOtp can tell a resume apart from a fresh call.
        this.resultLabel |= Integer.MIN_VALUE;
        return OtpVerificationFragment.verifyOtp(this.owner, null, this);
    }
}
