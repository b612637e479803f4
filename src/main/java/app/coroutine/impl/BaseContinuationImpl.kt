package app.coroutine.impl

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A coroutine frame: resuming it runs [invokeSuspend], and when that finishes without suspending,
 * the result goes on to [completion]. Frames that complete one after another are unwound in a
 * loop rather than by recursion.
 *
 * [invokeSuspend] gets a successful result as the value itself and a failed one as a
 * [Result] object holding the exception.
 */
abstract class BaseContinuationImpl(
    @JvmField val completion: Continuation<Any?>?
) : Continuation<Any?>, Serializable {

    /** Runs the frame's next step; returns its result or [COROUTINE_SUSPENDED]. */
    protected abstract fun invokeSuspend(result: Any?): Any?

    /** Called once the frame has completed; frames with an intercepted form release it here. */
    protected open fun releaseIntercepted() {
    }

    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var outcome: Result<Any?> = result
        while (true) {
            val completion = current.completion
                ?: throw IllegalStateException("Trying to resume continuation without completion")
            val param: Any? = if (outcome.isSuccess) outcome.getOrNull() else outcome
            outcome = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            current.releaseIntercepted()
            if (completion is BaseContinuationImpl) {
                current = completion
            } else {
                completion.resumeWith(outcome)
                return
            }
        }
    }

    override fun toString(): String = "Continuation at " + javaClass.name
}
