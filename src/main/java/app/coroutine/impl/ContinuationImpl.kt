package app.coroutine.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine frame that runs in a given context. It caches the form of itself that the
 * context's interceptor (dispatcher) produced, in [intercepted], and hands that form back to the
 * interceptor when the frame completes.
 */
abstract class ContinuationImpl(
    completion: Continuation<Any?>?,
    private val frameContext: CoroutineContext?
) : BaseContinuationImpl(completion) {

    /** Null until first intercepted; then the dispatched form (or this frame itself). */
    @JvmField
    var intercepted: Continuation<*>? = null

    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() = frameContext!!

    override fun releaseIntercepted() {
        val current = intercepted
        if (current != null && current !== this) {
            context[ContinuationInterceptor]?.releaseInterceptedContinuation(current)
        }
        // The frame is done; it is not intercepted again.
        intercepted = this
    }
}
