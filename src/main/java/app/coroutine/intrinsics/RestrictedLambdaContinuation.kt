/*
 * Runs a two-step state machine over label: the first invokeSuspend hands receiver and this
 * continuation to block.combine and returns its result. The second call returns the resumed
 * result, and any later call throws. Each step first rethrows a failure carried in result.
 */
package app.coroutine.intrinsics

import kotlin.coroutines.Continuation
import app.coroutine.impl.RestrictedContinuationImpl
import app.callbacks.Combiner as TwoArgFunction
import app.result.ResultChecks

/**
 * Calls [block] with [receiver] on the first resume and passes the result through on the second.
 */
class RestrictedLambdaContinuation(
    val block: TwoArgFunction,
    val receiver: Any?,
    completion: Continuation<Any?>
) : RestrictedContinuationImpl(completion) {
    /**
     * 0 before block runs, 1 after it, 2 once completed.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            label = 2
            ResultChecks.throwOnFailure(result)
            return result
        }
        label = 1
        ResultChecks.throwOnFailure(result)
        return block.combine(receiver, this)
    }
}
