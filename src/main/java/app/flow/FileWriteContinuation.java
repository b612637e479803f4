/*
 * Saved state for a suspended DiscountFeedFragment.writeStep, keeping the owner, the target file
 * and two output streams between suspensions. Resuming records the value and calls writeStep
 * again, passing null as its first argument and this continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;
import java.io.FileOutputStream;

public final class FileWriteContinuation extends ContinuationImpl {
    public int label;
    public DiscountFeedFragment owner;
    public File file;
    public FileOutputStream stream;
    public FileOutputStream tempStream;
    public Object value;
    public final DiscountFeedFragment store;

    public FileWriteContinuation(DiscountFeedFragment store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resume and leaves the saved step number in the lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.store.writeStep(null, this);
    }
}
