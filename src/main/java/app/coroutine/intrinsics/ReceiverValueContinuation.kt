package app.coroutine.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import app.coroutine.impl.ContinuationImpl
import app.callbacks.Combiner as TwoArgFunction
import app.result.ResultChecks

/**
 * Calls [block] with [receiver] on the first resume and passes the result through on the second,
 * running in the given context.
 */
class ReceiverValueContinuation(
    completion: Continuation<Any?>,
    context: CoroutineContext?,
    val block: TwoArgFunction,
    val receiver: Any?
) : ContinuationImpl(completion, context) {
    /**
     * 0 until the first resume, 1 after block has been started, 2 once completed; any further
     * resume throws.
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
        // block gets receiver as its first argument and this continuation as its second.
        return block.combine(receiver, this)
    }
}
