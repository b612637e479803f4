/*
 * Suspension frame for RecoveryEmailFragment.submitRecoveryEmail: it keeps the owning fragment
 * and, on resume, records the result and re-enters submitRecoveryEmail with itself.
 */
package app.login2;

import android.app.Dialog;

import com.torlarel.app.login.v3.RecoveryEmailFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RecoveryEmailContinuation extends ContinuationImpl {
    public RecoveryEmailFragment fragment;
    public Dialog dialog;
    public int resultLabel;
    public final RecoveryEmailFragment owner;
    public Object result;

    public RecoveryEmailContinuation(RecoveryEmailFragment recoveryEmailFragment, Continuation continuation) {
        super(continuation);
        this.owner = recoveryEmailFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this frame as resumed so that submitRecoveryEmail, called again with
        // the same object, can tell a resume apart from a new call.
        this.resultLabel |= Integer.MIN_VALUE;
        return RecoveryEmailFragment.submitRecoveryEmail(this.owner, null, this);
    }
}
