/*
 * Continuation object used for a suspending submitComment call. It keeps the values submitComment
 * stores across suspension.
 */
package com.torlarel.app.fragment;

import android.app.Dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds resume state for SubmitCommentFragment.submitComment. Resuming calls it again with this same
 * object.
 */
public final class RecoverAccountContinuation extends ContinuationImpl {
    public SubmitCommentFragment presenterHolder;
    public Dialog dialog;
    public Object result;
    public int resultFlags;

    public final SubmitCommentFragment outer;

    public RecoverAccountContinuation(SubmitCommentFragment the, Continuation $completion) {
        super($completion);
        this.outer = the;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // The sign bit of resultFlags is set before re-entering, so submitComment can tell a
        // resume apart from a first call.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.outer.submitComment((Continuation) this);
    }
}
