/*
 * Scope value that bundles a combiner, a job, a parent flow state and the caller's coroutine
 * context. FoldFunction code 0 reads its job and closes it with a cause.
 */
package app.flow;

import app.callbacks.Combiner;
import app.core.AppUtils;
import kotlin.coroutines.CoroutineContext;
import jobs.ChannelState;
import jobs.SharedState;

public final class ScopedContext extends ScopeBase {
    public final Combiner dispatcher;
    public final SharedState job;
    public final FlowState parent;
    public final CoroutineContext callerContext;

    public ScopedContext(Combiner dispatcher, ChannelState job, FlowState parent, CoroutineContext callerContext) {
        // Only the caller context is checked for null; the other values are stored as given.
        AppUtils.requireNonNullParameter(callerContext, "callerContext");
        this.dispatcher = dispatcher;
        this.job = job;
        this.parent = parent;
        this.callerContext = callerContext;
    }
}
