package app.coroutine.impl;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A coroutine frame: resuming it runs invokeSuspend, and when that finishes without suspending,
 * the result goes on to the completion. Frames that complete one after another are unwound in a
 * loop rather than by recursion.
 */
public abstract class BaseContinuationImpl implements Continuation<Object>, Serializable {
    public final Continuation<Object> completion;

    protected BaseContinuationImpl(Continuation<Object> completion) {
        this.completion = completion;
    }

    /** Runs the frame's next step; returns its result or the suspended marker. */
    protected abstract Object invokeSuspend(Object result);

    /** Called once the frame has completed; frames with an intercepted form release it here. */
    protected void releaseIntercepted() {
    }

    @Override
    public final void resumeWith(Object result) {
        BaseContinuationImpl current = this;
        Object param = result;
        while (true) {
            Continuation<Object> completion = current.completion;
            if (completion == null) {
                throw new IllegalStateException("Trying to resume continuation without completion");
            }
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            current.releaseIntercepted();
            if (completion instanceof BaseContinuationImpl) {
                current = (BaseContinuationImpl) completion;
                param = outcome;
            } else {
                completion.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
