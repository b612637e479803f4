/*
 * Runs a two-step state machine over label: the first invokeSuspend passes only this continuation
 * to block.transform and returns its result. The second call returns the resumed result, and any
 * later call throws. A failure in result is rethrown at either step.
 */
package app.coroutine.intrinsics

import kotlin.coroutines.Continuation
import app.coroutine.impl.RestrictedContinuationImpl
import app.callbacks.Transformer as SingleArgFunction
import app.result.ResultChecks

/**
 * Calls [block] on the first resume and passes the result through on the second.
 */
class RestrictedStartContinuation(
    val block: SingleArgFunction,
    completion: Continuation<Any?>
) : RestrictedContinuationImpl(completion) {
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
        // Set before block runs, so the next resume takes the pass-through branch.
        label = 1
        ResultChecks.throwOnFailure(result)
        return block.transform(this)
    }
}
